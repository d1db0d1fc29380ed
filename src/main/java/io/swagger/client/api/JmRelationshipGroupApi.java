package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanJmRelationshipGroup;
import io.swagger.client.model.RelationshipResponseBeanListJmAppUser;
import io.swagger.client.model.RelationshipResponseBeanPageJmRelationshipGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Group endpoints. Every method posts a JmRelationshipGroup, and most reply with the single-group
 * bean, so the path string is what selects the action.
 */
public class JmRelationshipGroupApi {

  /**
   * POST /jmRelationshipGroup/groupAdd
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void groupAddUsingPOST(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    // A new empty map per call; group input travels only in the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // groupAdd and groupCreate share body and reply class. Only the path tells the server which
    // one is meant.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/groupAdd", queryParams, jmRelationshipGroup, RelationshipResponseBeanJmRelationshipGroup.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/findMemberList
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanListJmAppUser
   * @param errorListener gets the VolleyError
   */
  public void findMemberListUsingPOST(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanListJmAppUser> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Unlike the other group calls, this replies with a list of JmAppUser, the same class
    // JmRelationshipApi's friend lists use.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/findMemberList", queryParams, jmRelationshipGroup, RelationshipResponseBeanListJmAppUser.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/findOne
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingPOST1(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The trailing 1 sets this name apart from findOneUsingPOST in JmRelationshipFriendlifeApi.
    // The request still goes to /jmRelationshipGroup/findOne.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/findOne", queryParams, jmRelationshipGroup, RelationshipResponseBeanJmRelationshipGroup.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/delete
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void deleteUsingPOST1(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The 1 suffix is only part of the Java name. The path sent is /jmRelationshipGroup/delete.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/delete", queryParams, jmRelationshipGroup, RelationshipResponseBeanJmRelationshipGroup.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/groupOut
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void groupOutUsingPOST(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Leaving a group posts the same object type used for create, update and delete. The path
    // alone distinguishes it.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/groupOut", queryParams, jmRelationshipGroup, RelationshipResponseBeanJmRelationshipGroup.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/update
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void updateUsingPOST1(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The 1 suffix is only in the method name; the request goes to /jmRelationshipGroup/update.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/update", queryParams, jmRelationshipGroup, RelationshipResponseBeanJmRelationshipGroup.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/groupCreate
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void groupCreateUsingPOST(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Creation replies with the single-group bean, the same class as groupAdd and update.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/groupCreate", queryParams, jmRelationshipGroup, RelationshipResponseBeanJmRelationshipGroup.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/findPage
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanPageJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingPOST1(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanPageJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The 1 suffix separates this from the findPageUsingPOST methods of JmCommentApi and
    // JmInMessageApi. The path is /jmRelationshipGroup/findPage.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/findPage", queryParams, jmRelationshipGroup, RelationshipResponseBeanPageJmRelationshipGroup.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipGroup/findMyListPage
   * @param jmRelationshipGroup jmRelationshipGroup
   * @param responseListener gets the parsed RelationshipResponseBeanPageJmRelationshipGroup
   * @param errorListener gets the VolleyError
   */
  public void findMyListPageUsingPOST(JmRelationshipGroup jmRelationshipGroup, final Response.Listener<RelationshipResponseBeanPageJmRelationshipGroup> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same body and reply class as findPageUsingPOST1. Only the path separates the two page
    // lookups.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipGroup/findMyListPage", queryParams, jmRelationshipGroup, RelationshipResponseBeanPageJmRelationshipGroup.class, responseListener, errorListener);
  }
}
