/*
 * Fetches the business classify list with one bodiless POST and hands the parsed
 * ResponseBeanListJmBusinessClassify or the error to the caller's listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmBusinessClassifyApi {

  /**
   * POST /jmBusinessClassify/findClassifyList
   * @param responseListener gets the parsed ResponseBeanListJmBusinessClassify
   * @param errorListener gets the VolleyError
   */
  public void findClassifyListUsingPOST(final Response.Listener<ResponseBeanListJmBusinessClassify> responseListener, final Response.ErrorListener errorListener) {
    // Stays empty because the call takes no inputs.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // A null body is passed, so nothing beyond the path identifies the request.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessClassify/findClassifyList", queryParams, null, ResponseBeanListJmBusinessClassify.class, responseListener, errorListener);
  }
}
