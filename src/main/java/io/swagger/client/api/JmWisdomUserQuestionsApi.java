/*
 * Offers two POST calls on a JmWisdomUserQuestions record, one to its delete path and one to its
 * insert path, both parsed into ResponseBeanJmWisdomUserQuestions. Each call builds a fresh empty
 * query map, passes the record as the body to the ApiInvoker singleton and returns without
 * waiting, so results arrive only through the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomUserQuestions;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmWisdomUserQuestionsApi {

  /**
   * POST /jmWisdomUserQuestions/delete
   * @param jmWisdomUserQuestions jmWisdomUserQuestions
   * @param responseListener gets the parsed ResponseBeanJmWisdomUserQuestions
   * @param errorListener gets the VolleyError
   */
  public void deleteUsingPOST3(JmWisdomUserQuestions jmWisdomUserQuestions, final Response.Listener<ResponseBeanJmWisdomUserQuestions> responseListener, final Response.ErrorListener errorListener) {
    // A new map is built for each call, so no query entries carry over between requests; it stays
    // empty here.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomUserQuestions/delete", queryParams, jmWisdomUserQuestions, ResponseBeanJmWisdomUserQuestions.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomUserQuestions/insert
   * @param jmWisdomUserQuestions jmWisdomUserQuestions
   * @param responseListener gets the parsed ResponseBeanJmWisdomUserQuestions
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST3(JmWisdomUserQuestions jmWisdomUserQuestions, final Response.Listener<ResponseBeanJmWisdomUserQuestions> responseListener, final Response.ErrorListener errorListener) {
    // Same arguments as the delete call except the path, which alone selects the endpoint.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomUserQuestions/insert", queryParams, jmWisdomUserQuestions, ResponseBeanJmWisdomUserQuestions.class, responseListener, errorListener);
  }
}
