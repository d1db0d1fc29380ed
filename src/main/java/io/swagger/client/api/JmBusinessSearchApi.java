/*
 * Runs two searches that post the same SearchParams body type to different paths and parse both
 * replies as ResponseBeanPageJmEsBusinessAuthentication, so one listener implementation can take
 * either result. Both go through the object returned by ApiInvoker.getInstance().
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageJmEsBusinessAuthentication;
import io.swagger.client.model.SearchParams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds no fields; each call is independent of the other.
 */
public class JmBusinessSearchApi {

  /**
   * POST /jmBusinessSearch/findSupplierPage
   * @param searchParams searchParams
   * @param responseListener gets the parsed ResponseBeanPageJmEsBusinessAuthentication
   * @param errorListener gets the VolleyError
   */
  public void findSupplierPageUsingPOST(SearchParams searchParams, final Response.Listener<ResponseBeanPageJmEsBusinessAuthentication> responseListener, final Response.ErrorListener errorListener) {
    // Query map stays empty; every search term travels in searchParams.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Differs from findMediaPageUsingPOST only in the path string.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessSearch/findSupplierPage", queryParams, searchParams, ResponseBeanPageJmEsBusinessAuthentication.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessSearch/findMediaPage
   * @param searchParams searchParams
   * @param responseListener gets the parsed ResponseBeanPageJmEsBusinessAuthentication
   * @param errorListener gets the VolleyError
   */
  public void findMediaPageUsingPOST(SearchParams searchParams, final Response.Listener<ResponseBeanPageJmEsBusinessAuthentication> responseListener, final Response.ErrorListener errorListener) {
    // Same pattern as the supplier search: empty map, searchParams as body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Reply type matches the supplier search, so callers can reuse one parsing listener.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessSearch/findMediaPage", queryParams, searchParams, ResponseBeanPageJmEsBusinessAuthentication.class, responseListener, errorListener);
  }
}
