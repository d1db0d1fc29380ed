/*
 * Sends a POST to the in-message page endpoint through the shared ApiInvoker singleton. The method
 * returns nothing, so results reach the caller only through the two Volley listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmInMessageParameter;
import io.swagger.client.model.ResponseBeanPageJmInMessage;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmInMessageApi {

  /**
   * POST /jmInMessage/findPage
   * @param jmInMessageParameter jmInMessageParameter
   * @param responseListener gets the parsed ResponseBeanPageJmInMessage
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingPOST(JmInMessageParameter jmInMessageParameter, final Response.Listener<ResponseBeanPageJmInMessage> responseListener, final Response.ErrorListener errorListener) {
    // Left empty, so the request carries no query parameters; the ordered map would keep any added
    // keys in insertion order.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInMessage/findPage", queryParams, jmInMessageParameter, ResponseBeanPageJmInMessage.class, responseListener, errorListener);
  }
}
