/*
 * Submits feedback as a POST whose body is the FeedbackParams object; the reply is parsed as
 * ResponseBeanJmFeedback and passed to responseListener, or the failure to errorListener.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.FeedbackParams;
import io.swagger.client.model.ResponseBeanJmFeedback;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmFeedbackApi {

  /**
   * POST /jmFeedback/insert
   * @param feedbackParams feedbackParams
   * @param responseListener gets the parsed ResponseBeanJmFeedback
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST(FeedbackParams feedbackParams, final Response.Listener<ResponseBeanJmFeedback> responseListener, final Response.ErrorListener errorListener) {
    // No query values; all feedback content is in the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The response class token decides the type the listener receives.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmFeedback/insert", queryParams, feedbackParams, ResponseBeanJmFeedback.class, responseListener, errorListener);
  }
}
