package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanListMeeting;
import io.swagger.client.model.ResponseBeanMeeting;
import io.swagger.client.model.ResponseBeanPageMeeting;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Two methods call the same GET path. They differ in the keyword parameter and in the response
 * class.
 */
public class MettingApi {

  /**
   * GET /metting/findPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param keyword keyword
   * @param responseListener gets the parsed ResponseBeanListMeeting
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingGET1(Integer pageSize, Integer pageNum, String keyword, final Response.Listener<ResponseBeanListMeeting> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("keyword", keyword);
    // Parsed as ResponseBeanListMeeting, while findPageUsingGET2 hits the same path and parses
    // ResponseBeanPageMeeting. The class passed here decides the parse target.
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/metting/findPage", queryParams, null, ResponseBeanListMeeting.class, responseListener, errorListener);
  }

  /**
   * GET /metting/findPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param responseListener gets the parsed ResponseBeanPageMeeting
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingGET2(Integer pageSize, Integer pageNum, final Response.Listener<ResponseBeanPageMeeting> responseListener, final Response.ErrorListener errorListener) {
    // No keyword entry is put, so this variant sends only the paging parameters.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/metting/findPage", queryParams, null, ResponseBeanPageMeeting.class, responseListener, errorListener);
  }

  /**
   * GET /metting/findOne
   * @param id id
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanMeeting
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingGET1(String id, String userId, final Response.Listener<ResponseBeanMeeting> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // id and userId both go in the query map, and a null userId is still put as an entry.
    queryParams.put("id", id);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/metting/findOne", queryParams, null, ResponseBeanMeeting.class, responseListener, errorListener);
  }
}
