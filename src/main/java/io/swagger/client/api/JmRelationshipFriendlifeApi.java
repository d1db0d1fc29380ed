package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanJmRelationshipFriendlife;
import io.swagger.client.model.ResponseBeanPageJmRelationshipFriendlife;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Friend-life endpoints. Every method posts a JmRelationshipFriendlife and parses either a page
 * bean or a single bean.
 */
public class JmRelationshipFriendlifeApi {

  /**
   * POST /jmRelationshipFriendlife/findOnesPage
   * @param jmRelationshipFriendlife jmRelationshipFriendlife
   * @param responseListener gets the parsed ResponseBeanPageJmRelationshipFriendlife
   * @param errorListener gets the VolleyError
   */
  public void findOnesPageUsingPOST(JmRelationshipFriendlife jmRelationshipFriendlife, final Response.Listener<ResponseBeanPageJmRelationshipFriendlife> responseListener, final Response.ErrorListener errorListener) {
    // New and empty per call; all input is in the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same body and reply class as findSelfPageUsingPOST. Only the path separates the two page
    // lookups.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipFriendlife/findOnesPage", queryParams, jmRelationshipFriendlife, ResponseBeanPageJmRelationshipFriendlife.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipFriendlife/findOne
   * @param jmRelationshipFriendlife jmRelationshipFriendlife
   * @param responseListener gets the parsed ResponseBeanJmRelationshipFriendlife
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingPOST(JmRelationshipFriendlife jmRelationshipFriendlife, final Response.Listener<ResponseBeanJmRelationshipFriendlife> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Shares the findOne path segment with JmRelationshipGroupApi. The /jmRelationshipFriendlife
    // prefix keeps them apart.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipFriendlife/findOne", queryParams, jmRelationshipFriendlife, ResponseBeanJmRelationshipFriendlife.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipFriendlife/deleteSelf
   * @param jmRelationshipFriendlife jmRelationshipFriendlife
   * @param responseListener gets the parsed ResponseBeanJmRelationshipFriendlife
   * @param errorListener gets the VolleyError
   */
  public void deleteSelfUsingPOST(JmRelationshipFriendlife jmRelationshipFriendlife, final Response.Listener<ResponseBeanJmRelationshipFriendlife> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Deleting replies with the single-item bean, the same class as findOne and insert.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipFriendlife/deleteSelf", queryParams, jmRelationshipFriendlife, ResponseBeanJmRelationshipFriendlife.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipFriendlife/findSelfPage
   * @param jmRelationshipFriendlife jmRelationshipFriendlife
   * @param responseListener gets the parsed ResponseBeanPageJmRelationshipFriendlife
   * @param errorListener gets the VolleyError
   */
  public void findSelfPageUsingPOST(JmRelationshipFriendlife jmRelationshipFriendlife, final Response.Listener<ResponseBeanPageJmRelationshipFriendlife> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Reply class matches findOnesPageUsingPOST, so one listener type serves both.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipFriendlife/findSelfPage", queryParams, jmRelationshipFriendlife, ResponseBeanPageJmRelationshipFriendlife.class, responseListener, errorListener);
  }

  /**
   * POST /jmRelationshipFriendlife/insert
   * @param jmRelationshipFriendlife jmRelationshipFriendlife
   * @param responseListener gets the parsed ResponseBeanJmRelationshipFriendlife
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST(JmRelationshipFriendlife jmRelationshipFriendlife, final Response.Listener<ResponseBeanJmRelationshipFriendlife> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same method name as JmFeedbackApi.insertUsingPOST. They live in different classes and post
    // to different paths.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmRelationshipFriendlife/insert", queryParams, jmRelationshipFriendlife, ResponseBeanJmRelationshipFriendlife.class, responseListener, errorListener);
  }
}
