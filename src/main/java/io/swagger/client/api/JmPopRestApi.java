/*
 * Requests pop data with one POST through the ApiInvoker singleton, passing the JmFindPopParameter
 * on and leaving the outcome to the Volley listeners, since the method returns void.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmFindPopParameter;
import io.swagger.client.model.ResponseBeanResponseJmFindPopBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmPopRestApi {

  /**
   * POST /jmPopRest/findPop
   * @param jmFindPopParameter jmFindPopParameter
   * @param responseListener gets the parsed ResponseBeanResponseJmFindPopBean
   * @param errorListener gets the VolleyError
   */
  public void findPopUsingPOST(JmFindPopParameter jmFindPopParameter, final Response.Listener<ResponseBeanResponseJmFindPopBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Both listeners are handed to ApiInvoker as given, so the caller of findPopUsingPOST decides
    // which objects receive the success and error results.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmPopRest/findPop", queryParams, jmFindPopParameter, ResponseBeanResponseJmFindPopBean.class, responseListener, errorListener);
  }
}
