/*
 * Sends a POST to the industries list endpoint through the ApiInvoker singleton; the parsed result
 * arrives later in responseListener, and failures arrive in errorListener.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmIndustries;
import io.swagger.client.model.ResponseBeanListJmIndustries;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmIndustriesApi {

  /**
   * POST /jmIndustries/findList
   * @param jmIndustries jmIndustries
   * @param responseListener gets the parsed ResponseBeanListJmIndustries
   * @param errorListener gets the VolleyError
   */
  public void findListUsingPOST(JmIndustries jmIndustries, final Response.Listener<ResponseBeanListJmIndustries> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // ResponseBeanListJmIndustries.class tells ApiInvoker what type to parse the reply into; the
    // jmIndustries argument is passed on as given, together with the empty query map.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmIndustries/findList", queryParams, jmIndustries, ResponseBeanListJmIndustries.class, responseListener, errorListener);
  }
}
