/*
 * Sends a JmWisdomWebcast object as the POST body to /jmWisdomWebcast/findCurrent through the
 * ApiInvoker singleton. The reply is parsed as WebcastResponseBeanJmWisdomWebcast and handed to
 * the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmWisdomWebcast;
import io.swagger.client.model.WebcastResponseBeanJmWisdomWebcast;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmWisdomWebcastApi {

  /**
   * POST /jmWisdomWebcast/findCurrent
   * @param jmWisdomWebcast jmWisdomWebcast
   * @param responseListener gets the parsed WebcastResponseBeanJmWisdomWebcast
   * @param errorListener gets the VolleyError
   */
  public void findCurrentUsingPOST(JmWisdomWebcast jmWisdomWebcast, final Response.Listener<WebcastResponseBeanJmWisdomWebcast> responseListener, final Response.ErrorListener errorListener) {
    // Left empty; the webcast object is the whole request input.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomWebcast/findCurrent", queryParams, jmWisdomWebcast, WebcastResponseBeanJmWisdomWebcast.class, responseListener, errorListener);
  }
}
