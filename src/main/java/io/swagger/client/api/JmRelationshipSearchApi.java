/*
 * Sends one search request: the caller's SearchParams object goes as the body of a POST to
 * /jmRelationshipSearch/findGroupPage through the shared ApiInvoker. The reply, typed as
 * ResponseBeanPageJmEsRelationshipGroup, comes back only through the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageJmEsRelationshipGroup;
import io.swagger.client.model.SearchParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmRelationshipSearchApi {

  /**
   * POST /jmRelationshipSearch/findGroupPage
   * @param searchParams searchParams
   * @param responseListener gets the parsed ResponseBeanPageJmEsRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void findGroupPageUsingPOST(SearchParams searchParams, final Response.Listener<ResponseBeanPageJmEsRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    // No query parameters are set; the empty map is passed so that all input rides in the body
    // argument.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipSearch/findGroupPage", queryParams, searchParams, ResponseBeanPageJmEsRelationshipGroup.class, responseListener, errorListener);
  }
}
