/*
 * Fetches icon data with a bodiless POST, delivering the parsed ResponseBeanJmIcon or the error
 * via the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanJmIcon;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmIconApi {

  /**
   * POST /jmIcon/findIcon
   * @param responseListener gets the parsed ResponseBeanJmIcon
   * @param errorListener gets the VolleyError
   */
  public void findIconUsingPOST(final Response.Listener<ResponseBeanJmIcon> responseListener, final Response.ErrorListener errorListener) {
    // Nothing to send, so the map stays empty.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Null body; only the path selects the data.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmIcon/findIcon", queryParams, null, ResponseBeanJmIcon.class, responseListener, errorListener);
  }
}
