package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.Consult;
import io.swagger.client.model.ResponseBeanConsult;
import io.swagger.client.model.ResponseBeanListConsultNote;
import io.swagger.client.model.ResponseBeanPageConsult;
import io.swagger.client.model.ResponseBeanint;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client for the /consult endpoints. Each method only queues the request and returns; replies
 * arrive on the listeners, and null arguments are omitted from the query string.
 */
public class ConsultApi {

  /**
   * GET /consult/findPageByListen
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param keyword keyword
   * @param expertId expertId
   * @param industryId industryId
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageConsult
   * @param errorListener gets the VolleyError
   */
  public void findPageByListenUsingGET(Integer pageSize, Integer pageNum, String keyword, String expertId, String industryId, String userId, final Response.Listener<ResponseBeanPageConsult> responseListener, final Response.ErrorListener errorListener) {
    // All six filters are optional to this class. Each null one is dropped from the URL, so a call
    // with only pageSize and pageNum set sends just those two.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    // keyword is URL-encoded by Uri.Builder, so spaces and Chinese text can be passed as typed.
    queryParams.put("keyword", keyword);
    queryParams.put("expertId", expertId);
    queryParams.put("industryId", industryId);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/consult/findPageByListen", queryParams, null, ResponseBeanPageConsult.class, responseListener, errorListener);
  }

  /**
   * GET /consult/findConsultNoteOne
   * @param consultId consultId
   * @param responseListener gets the parsed ResponseBeanListConsultNote
   * @param errorListener gets the VolleyError
   */
  public void findConsultNoteOneUsingGET(String consultId, final Response.Listener<ResponseBeanListConsultNote> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("consultId", consultId);
    // consultId selects the notes; the reply is the list wrapper ResponseBeanListConsultNote.
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/consult/findConsultNoteOne", queryParams, null, ResponseBeanListConsultNote.class, responseListener, errorListener);
  }

  /**
   * PUT /consult/modifyState
   * @param id id
   * @param responseListener gets the parsed ResponseBeanConsult
   * @param errorListener gets the VolleyError
   */
  public void modifyStateUsingPUT1(String id, final Response.Listener<ResponseBeanConsult> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("id", id);
    // Only id is sent; the new state is not a parameter of this call.
    ApiInvoker.getInstance().invokeAPI(Request.Method.PUT, "/consult/modifyState", queryParams, null, ResponseBeanConsult.class, responseListener, errorListener);
  }

  /**
   * POST /consult/insert
   * @param consult consult
   * @param responseListener gets the parsed ResponseBeanConsult
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST1(Consult consult, final Response.Listener<ResponseBeanConsult> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // consult is serialized by JsonUtil into the body; with a null consult the POST goes out with
    // no body at all.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/consult/insert", queryParams, consult, ResponseBeanConsult.class, responseListener, errorListener);
  }

  /**
   * PUT /consult/modifySiteListen
   * @param listen listen
   * @param id id
   * @param responseListener gets the parsed ResponseBeanConsult
   * @param errorListener gets the VolleyError
   */
  public void modifySiteListenUsingPUT(Boolean listen, String id, final Response.Listener<ResponseBeanConsult> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // listen is a Boolean written as listen=true or listen=false; a null listen is omitted and
    // only id is sent.
    queryParams.put("listen", listen);
    queryParams.put("id", id);
    ApiInvoker.getInstance().invokeAPI(Request.Method.PUT, "/consult/modifySiteListen", queryParams, null, ResponseBeanConsult.class, responseListener, errorListener);
  }

  /**
   * GET /consult/findOneByUserId
   * @param id id
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanConsult
   * @param errorListener gets the VolleyError
   */
  public void findOneByUserIdUsingGET(String id, String userId, final Response.Listener<ResponseBeanConsult> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // id and userId are both optional here; a null one is omitted, not sent empty.
    queryParams.put("id", id);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/consult/findOneByUserId", queryParams, null, ResponseBeanConsult.class, responseListener, errorListener);
  }

  /**
   * GET /consult/getUserConsultCount
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanint
   * @param errorListener gets the VolleyError
   */
  public void getUserConsultCountUsingGET(String userId, final Response.Listener<ResponseBeanint> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("userId", userId);
    // The count comes back wrapped in ResponseBeanint; the user and expert counts differ only in
    // path.
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/consult/getUserConsultCount", queryParams, null, ResponseBeanint.class, responseListener, errorListener);
  }

  /**
   * GET /consult/getExpertConsultCount
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanint
   * @param errorListener gets the VolleyError
   */
  public void getExpertConsultCountUsingGET(String userId, final Response.Listener<ResponseBeanint> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/consult/getExpertConsultCount", queryParams, null, ResponseBeanint.class, responseListener, errorListener);
  }

  /**
   * GET /consult/findPageByExpertId
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param expertId expertId
   * @param responseListener gets the parsed ResponseBeanPageConsult
   * @param errorListener gets the VolleyError
   */
  public void findPageByExpertIdUsingGET(Integer pageSize, Integer pageNum, String expertId, final Response.Listener<ResponseBeanPageConsult> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same paging parameters as findPageUsingGET, filtered by expertId instead of userId.
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("expertId", expertId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/consult/findPageByExpertId", queryParams, null, ResponseBeanPageConsult.class, responseListener, errorListener);
  }

  /**
   * GET /consult/findPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageConsult
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingGET(Integer pageSize, Integer pageNum, String userId, final Response.Listener<ResponseBeanPageConsult> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The query order is pageSize, pageNum, userId, following insertion into the LinkedHashMap.
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/consult/findPage", queryParams, null, ResponseBeanPageConsult.class, responseListener, errorListener);
  }
}
