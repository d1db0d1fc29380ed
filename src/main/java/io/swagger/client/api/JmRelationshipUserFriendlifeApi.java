/*
 * Wraps two POST calls that each send a JmRelationshipUserFriendlife object as the body, one to
 * the insert path and one to the delete path, and both share the same reply type. Neither method
 * keeps state. Each builds an empty query map, hands everything to the ApiInvoker singleton and
 * returns at once, so the caller learns the outcome only through the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmRelationshipUserFriendlife;
import io.swagger.client.model.ResponseBeanJmRelationshipUserFriendlife;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmRelationshipUserFriendlifeApi {

  /**
   * POST /jmRelationshipUserFriendlife/insert
   * @param jmRelationshipUserFriendlife jmRelationshipUserFriendlife
   * @param responseListener gets the parsed ResponseBeanJmRelationshipUserFriendlife
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST1(JmRelationshipUserFriendlife jmRelationshipUserFriendlife, final Response.Listener<ResponseBeanJmRelationshipUserFriendlife> responseListener, final Response.ErrorListener errorListener) {
    // The query map stays empty; the record itself is the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipUserFriendlife/insert", queryParams, jmRelationshipUserFriendlife, ResponseBeanJmRelationshipUserFriendlife.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipUserFriendlife/delete
   * @param jmRelationshipUserFriendlife jmRelationshipUserFriendlife
   * @param responseListener gets the parsed ResponseBeanJmRelationshipUserFriendlife
   * @param errorListener gets the VolleyError
   */
  public void deleteUsingPOST2(JmRelationshipUserFriendlife jmRelationshipUserFriendlife, final Response.Listener<ResponseBeanJmRelationshipUserFriendlife> responseListener, final Response.ErrorListener errorListener) {
    // Identical to the insert call apart from the path string, so a wrong path here would send the
    // record to the other endpoint with no other sign of the mistake.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipUserFriendlife/delete", queryParams, jmRelationshipUserFriendlife, ResponseBeanJmRelationshipUserFriendlife.class, responseListener, errorListener);
  }
}
