/*
 * Wraps three group-request actions (send, reject and agree) as POST calls that differ only in
 * their path. Each call passes its JmRelationshipGroupRequest to the ApiInvoker singleton and
 * expects a RelationshipResponseBeanJmRelationshipGroupRequest back through the success listener.
 * No state is held between calls, and none of the methods enforces an order among them.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmRelationshipGroupRequest;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroupRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmRelationshipGroupRequestApi {

  /**
   * POST /jmRelationshipGroupRequest/groupRequest
   * @param jmRelationshipGroupRequest jmRelationshipGroupRequest
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroupRequest
   * @param errorListener gets the VolleyError
   */
  public void groupRequestUsingPOST(JmRelationshipGroupRequest jmRelationshipGroupRequest, final Response.Listener<RelationshipResponseBeanJmRelationshipGroupRequest> responseListener, final Response.ErrorListener errorListener) {
    // The query map stays empty; the request data goes only through the jmRelationshipGroupRequest
    // argument.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Returns at once; the parsed result or the VolleyError arrives later through the listeners
    // passed here.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroupRequest/groupRequest", queryParams, jmRelationshipGroupRequest, RelationshipResponseBeanJmRelationshipGroupRequest.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroupRequest/groupReject
   * @param jmRelationshipGroupRequest jmRelationshipGroupRequest
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroupRequest
   * @param errorListener gets the VolleyError
   */
  public void groupRejectUsingPOST(JmRelationshipGroupRequest jmRelationshipGroupRequest, final Response.Listener<RelationshipResponseBeanJmRelationshipGroupRequest> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Has the same call shape as groupRequestUsingPOST, so the server tells a rejection apart from
    // a send solely by the route it receives.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroupRequest/groupReject", queryParams, jmRelationshipGroupRequest, RelationshipResponseBeanJmRelationshipGroupRequest.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroupRequest/groupAgreed
   * @param jmRelationshipGroupRequest jmRelationshipGroupRequest
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroupRequest
   * @param errorListener gets the VolleyError
   */
  public void groupAgreedUsingPOST(JmRelationshipGroupRequest jmRelationshipGroupRequest, final Response.Listener<RelationshipResponseBeanJmRelationshipGroupRequest> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The agree call also parses its reply as RelationshipResponseBeanJmRelationshipGroupRequest,
    // so callers can share one listener type across all three actions.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroupRequest/groupAgreed", queryParams, jmRelationshipGroupRequest, RelationshipResponseBeanJmRelationshipGroupRequest.class, responseListener, errorListener);
  }
}
