package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanMeetingKeep;
import io.swagger.client.model.ResponseBeanPageMeetingKeep;
import io.swagger.client.model.ResponseBeanint;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the body-based classes, every call here sends its arguments as query parameters and
 * passes null as the body.
 */
public class KeepApi {

  /**
   * POST /keep/insert
   * @param meetingId meetingId
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanMeetingKeep
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST(String meetingId, String userId, final Response.Listener<ResponseBeanMeetingKeep> responseListener, final Response.ErrorListener errorListener) {
    // LinkedHashMap keeps insertion order, so the parameters iterate in the order they are put
    // below. A null argument is stored as a null value, which the map accepts.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("meetingId", meetingId);
    queryParams.put("userId", userId);
    // Null body: meetingId and userId travel only in the query map.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/keep/insert", queryParams, null, ResponseBeanMeetingKeep.class, responseListener, errorListener);
  }

  /**
   * DELETE /keep/remove
   * @param meetingId meetingId
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanint
   * @param errorListener gets the VolleyError
   */
  public void removeUsingDELETE(String meetingId, String userId, final Response.Listener<ResponseBeanint> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("meetingId", meetingId);
    queryParams.put("userId", userId);
    // HTTP DELETE with no body; the result is parsed as ResponseBeanint.
    ApiInvoker.getInstance().invokeAPI(Request.Method.DELETE, "/keep/remove", queryParams, null, ResponseBeanint.class, responseListener, errorListener);
  }

  /**
   * GET /keep/findPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param keyword keyword
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageMeetingKeep
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingGET(Integer pageSize, Integer pageNum, String keyword, String userId, final Response.Listener<ResponseBeanPageMeetingKeep> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // pageSize and pageNum are boxed Integer, so a caller may pass null, and that null is put into
    // the map as is.
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("keyword", keyword);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/keep/findPage", queryParams, null, ResponseBeanPageMeetingKeep.class, responseListener, errorListener);
  }
}
