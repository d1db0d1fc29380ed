/*
 * Runs the information search by POSTing the given SearchParams through the ApiInvoker singleton;
 * results come back to the listeners rather than as a return value.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageJmEsInformation;
import io.swagger.client.model.SearchParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmInformationSearchApi {

  /**
   * POST /jmInformationSearch/findInfomationPage
   * @param searchParams searchParams
   * @param responseListener gets the parsed ResponseBeanPageJmEsInformation
   * @param errorListener gets the VolleyError
   */
  public void findInfomationPageUsingPOST(SearchParams searchParams, final Response.Listener<ResponseBeanPageJmEsInformation> responseListener, final Response.ErrorListener errorListener) {
    // No query parameters are added, so the only caller input this method forwards is the
    // searchParams object.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformationSearch/findInfomationPage", queryParams, searchParams, ResponseBeanPageJmEsInformation.class, responseListener, errorListener);
  }
}
