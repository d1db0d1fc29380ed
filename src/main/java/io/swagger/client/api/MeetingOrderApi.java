package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.MeetingParams;
import io.swagger.client.model.ResponseBeanMeetingOrder;
import io.swagger.client.model.ResponseBeanPageMeetingOrder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mixes styles. Insert posts a MeetingParams body, while findOne and findPage send query
 * parameters with a null body.
 */
public class MeetingOrderApi {

  /**
   * POST /meetingOrder/insert
   * @param meetingParams meetingParams
   * @param responseListener gets the parsed ResponseBeanMeetingOrder
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST(MeetingParams meetingParams, final Response.Listener<ResponseBeanMeetingOrder> responseListener, final Response.ErrorListener errorListener) {
    // Empty query map; all order data is in the MeetingParams body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/meetingOrder/insert", queryParams, meetingParams, ResponseBeanMeetingOrder.class, responseListener, errorListener);
  }

  /**
   * GET /meetingOrder/findOne
   * @param id id
   * @param responseListener gets the parsed ResponseBeanMeetingOrder
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingGET2(String id, final Response.Listener<ResponseBeanMeetingOrder> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The id goes in the query map; the body slot below is null.
    queryParams.put("id", id);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/meetingOrder/findOne", queryParams, null, ResponseBeanMeetingOrder.class, responseListener, errorListener);
  }

  /**
   * GET /meetingOrder/findPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param orderStatus orderStatus
   * @param beginTime beginTime
   * @param endTime endTime
   * @param startValue startValue
   * @param endValue endValue
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageMeetingOrder
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingGET3(Integer pageSize, Integer pageNum, Integer orderStatus, String beginTime, String endTime, Long startValue, Long endValue, String userId, final Response.Listener<ResponseBeanPageMeetingOrder> responseListener, final Response.ErrorListener errorListener) {
    // Eight filters, each put even when null. beginTime, endTime, startValue and endValue are
    // passed as given, with no parsing or range check in this method.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("orderStatus", orderStatus);
    queryParams.put("beginTime", beginTime);
    queryParams.put("endTime", endTime);
    queryParams.put("startValue", startValue);
    queryParams.put("endValue", endValue);
    queryParams.put("userId", userId);
    // GET with a null body, so the filters reach the server only through queryParams.
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/meetingOrder/findPage", queryParams, null, ResponseBeanPageMeetingOrder.class, responseListener, errorListener);
  }
}
