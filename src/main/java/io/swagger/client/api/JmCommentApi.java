package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.CommentParams;
import io.swagger.client.model.JmComment;
import io.swagger.client.model.ResponseBeanJmComment;
import io.swagger.client.model.ResponseBeanPageJmComment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps the two comment endpoints. It keeps no fields, so one instance can be shared; each call
 * looks up ApiInvoker.getInstance() at the moment it is made.
 */
public class JmCommentApi {

  /**
   * POST /jmComment/findPage
   * @param jmComment jmComment
   * @param responseListener gets the parsed ResponseBeanPageJmComment
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingPOST(JmComment jmComment, final Response.Listener<ResponseBeanPageJmComment> responseListener, final Response.ErrorListener errorListener) {
    // A new map on every call, so nothing added here can leak into another request. It stays empty
    // because the input travels in the POST body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmComment/findPage", queryParams, jmComment, ResponseBeanPageJmComment.class, responseListener, errorListener);
  }

  /**
   * POST /jmComment/publishComment
   * @param commentParams commentParams
   * @param responseListener gets the parsed ResponseBeanJmComment
   * @param errorListener gets the VolleyError
   */
  public void publishCommentUsingPOST(CommentParams commentParams, final Response.Listener<ResponseBeanJmComment> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The reply is a single comment bean, not a page like findPage's.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmComment/publishComment", queryParams, commentParams, ResponseBeanJmComment.class, responseListener, errorListener);
  }
}
