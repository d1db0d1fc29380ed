package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipFriendship;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;
import io.swagger.client.model.RelationshipResponseBeanPageJmAppUser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Friend endpoints. All but industryRelationshipPage post a JmRelationshipFriendship. Replies use
 * the RelationshipResponseBean types, not the ResponseBean types of the other API classes.
 */
public class JmRelationshipApi {

  /**
   * POST /jmRelationship/findFriends
   * @param jmRelationshipFriendship jmRelationshipFriendship
   * @param responseListener gets the parsed RelationshipResponseBeanListJmAppUser
   * @param errorListener gets the VolleyError
   */
  public void findFriendsUsingPOST(JmRelationshipFriendship jmRelationshipFriendship, final Response.Listener<RelationshipResponseBeanListJmAppUser> responseListener, final Response.ErrorListener errorListener) {
    // A fresh, empty map per call; every input for these endpoints goes in the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Returns a list of JmAppUser, the same reply class as findFriendRequestsOppsiteUsingPOST.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/findFriends", queryParams, jmRelationshipFriendship, RelationshipResponseBeanListJmAppUser.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationship/findFriendRequestsOppsite
   * @param jmRelationshipFriendship jmRelationshipFriendship
   * @param responseListener gets the parsed RelationshipResponseBeanListJmAppUser
   * @param errorListener gets the VolleyError
   */
  public void findFriendRequestsOppsiteUsingPOST(JmRelationshipFriendship jmRelationshipFriendship, final Response.Listener<RelationshipResponseBeanListJmAppUser> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The path is sent exactly as spelled; changing the spelling points the request elsewhere.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/findFriendRequestsOppsite", queryParams, jmRelationshipFriendship, RelationshipResponseBeanListJmAppUser.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationship/addFriendRequest
   * @param jmRelationshipFriendship jmRelationshipFriendship
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipFriendship
   * @param errorListener gets the VolleyError
   */
  public void addFriendRequestUsingPOST(JmRelationshipFriendship jmRelationshipFriendship, final Response.Listener<RelationshipResponseBeanJmRelationshipFriendship> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Add, remove, find-record, reject and agree all take the same body and reply class. Only the
    // path string decides which action the server performs.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/addFriendRequest", queryParams, jmRelationshipFriendship, RelationshipResponseBeanJmRelationshipFriendship.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationship/removeFriend
   * @param jmRelationshipFriendship jmRelationshipFriendship
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipFriendship
   * @param errorListener gets the VolleyError
   */
  public void removeFriendUsingPOST(JmRelationshipFriendship jmRelationshipFriendship, final Response.Listener<RelationshipResponseBeanJmRelationshipFriendship> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // A path mix-up here would not fail to compile. The same arguments would silently run another
    // friend action.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/removeFriend", queryParams, jmRelationshipFriendship, RelationshipResponseBeanJmRelationshipFriendship.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationship/findFriendRecord
   * @param jmRelationshipFriendship jmRelationshipFriendship
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipFriendship
   * @param errorListener gets the VolleyError
   */
  public void findFriendRecordUsingPOST(JmRelationshipFriendship jmRelationshipFriendship, final Response.Listener<RelationshipResponseBeanJmRelationshipFriendship> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Reads one friendship record, yet shares its reply class with the state-changing calls around
    // it.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/findFriendRecord", queryParams, jmRelationshipFriendship, RelationshipResponseBeanJmRelationshipFriendship.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationship/industryRelationshipPage
   * @param jmAppUser jmAppUser
   * @param responseListener gets the parsed RelationshipResponseBeanPageJmAppUser
   * @param errorListener gets the VolleyError
   */
  public void industryRelationshipPageUsingPOST(JmAppUser jmAppUser, final Response.Listener<RelationshipResponseBeanPageJmAppUser> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The only call in this class posting a JmAppUser instead of a friendship. The reply is a
    // page, not a list.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/industryRelationshipPage", queryParams, jmAppUser, RelationshipResponseBeanPageJmAppUser.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationship/rejectFriendRequest
   * @param jmRelationshipFriendship jmRelationshipFriendship
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipFriendship
   * @param errorListener gets the VolleyError
   */
  public void rejectFriendRequestUsingPOST(JmRelationshipFriendship jmRelationshipFriendship, final Response.Listener<RelationshipResponseBeanJmRelationshipFriendship> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same body and reply types as agreeAsAFriendUsingPOST. The path alone separates reject from
    // accept.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/rejectFriendRequest", queryParams, jmRelationshipFriendship, RelationshipResponseBeanJmRelationshipFriendship.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationship/agreeAsAFriend
   * @param jmRelationshipFriendship jmRelationshipFriendship
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipFriendship
   * @param errorListener gets the VolleyError
   */
  public void agreeAsAFriendUsingPOST(JmRelationshipFriendship jmRelationshipFriendship, final Response.Listener<RelationshipResponseBeanJmRelationshipFriendship> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Accepting a request posts the same object type used to add, reject and remove.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationship/agreeAsAFriend", queryParams, jmRelationshipFriendship, RelationshipResponseBeanJmRelationshipFriendship.class, responseListener, errorListener);
  }
}
