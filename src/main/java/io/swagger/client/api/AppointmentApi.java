package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.Appointment;
import io.swagger.client.model.ResponseBeanAppointment;
import io.swagger.client.model.ResponseBeanAppointmentParams;
import io.swagger.client.model.ResponseBeanPageAppointment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client for the /appointment endpoints. Every call returns at once; the reply comes later on
 * responseListener or errorListener, and a null argument is left out of the query string rather
 * than sent empty.
 */
public class AppointmentApi {

  /**
   * GET /appointment/findOne
   * @param id id
   * @param responseListener gets the parsed ResponseBeanAppointmentParams
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingGET(String id, final Response.Listener<ResponseBeanAppointmentParams> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // A null id is dropped from the URL, so the request goes out without it.
    queryParams.put("id", id);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/appointment/findOne", queryParams, null, ResponseBeanAppointmentParams.class, responseListener, errorListener);
  }

  /**
   * PUT /appointment/modifyState
   * @param state state
   * @param id id
   * @param responseListener gets the parsed ResponseBeanAppointment
   * @param errorListener gets the VolleyError
   */
  public void modifyStateUsingPUT(Integer state, String id, final Response.Listener<ResponseBeanAppointment> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Parameters appear in the URL in insertion order, here state then id. state is written with
    // String.valueOf, so 2 becomes state=2.
    queryParams.put("state", state);
    queryParams.put("id", id);
    // The PUT carries no body; both values travel in the query string.
    ApiInvoker.getInstance().invokeAPI(Request.Method.PUT, "/appointment/modifyState", queryParams, null, ResponseBeanAppointment.class, responseListener, errorListener);
  }

  /**
   * POST /appointment/insert
   * @param appointment appointment
   * @param responseListener gets the parsed ResponseBeanAppointment
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST(Appointment appointment, final Response.Listener<ResponseBeanAppointment> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The appointment goes out as the JSON body. The query map is empty, so the URL is the base
    // plus the path alone.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/appointment/insert", queryParams, appointment, ResponseBeanAppointment.class, responseListener, errorListener);
  }

  /**
   * GET /appointment/findExpertPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageAppointment
   * @param errorListener gets the VolleyError
   */
  public void findExpertPageUsingGET(Integer pageSize, Integer pageNum, String userId, final Response.Listener<ResponseBeanPageAppointment> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // pageSize, pageNum and userId are sent as given; this class neither checks nor defaults them.
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/appointment/findExpertPage", queryParams, null, ResponseBeanPageAppointment.class, responseListener, errorListener);
  }

  /**
   * GET /appointment/findUserPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageAppointment
   * @param errorListener gets the VolleyError
   */
  public void findUserPageUsingGET(Integer pageSize, Integer pageNum, String userId, final Response.Listener<ResponseBeanPageAppointment> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/appointment/findUserPage", queryParams, null, ResponseBeanPageAppointment.class, responseListener, errorListener);
  }
}
