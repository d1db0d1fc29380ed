/*
 * Runs the meeting search by POSTing the given SearchParams through the ApiInvoker singleton and
 * delivering results to the listeners; it takes the same SearchParams type as the information
 * search call.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageJmEsMeeting;
import io.swagger.client.model.SearchParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmMeetingSearchApi {

  /**
   * POST /jmMeetingSearch/findMeetingPage
   * @param searchParams searchParams
   * @param responseListener gets the parsed ResponseBeanPageJmEsMeeting
   * @param errorListener gets the VolleyError
   */
  public void findMeetingPageUsingPOST(SearchParams searchParams, final Response.Listener<ResponseBeanPageJmEsMeeting> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The reply is parsed as ResponseBeanPageJmEsMeeting, and the path string has to match the
    // server route exactly.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmMeetingSearch/findMeetingPage", queryParams, searchParams, ResponseBeanPageJmEsMeeting.class, responseListener, errorListener);
  }
}
