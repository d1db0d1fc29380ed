package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ExpertCheck;
import io.swagger.client.model.ExpertMark;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanExpert;
import io.swagger.client.model.ResponseBeanExpertCheck;
import io.swagger.client.model.ResponseBeanListExpert;
import io.swagger.client.model.ResponseBeanPageExpert;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every method follows one pattern. It fills a LinkedHashMap of query values, then hands the verb,
 * path, map, body and expected response class to ApiInvoker. Nothing is returned, so the caller
 * learns the outcome only from responseListener or errorListener.
 */
public class ExpertApi {

  /**
   * GET /expert/findOne
   * @param id id
   * @param responseListener gets the parsed ResponseBeanExpert
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingGET2(String id, final Response.Listener<ResponseBeanExpert> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The id is put even when it is null. Whether a null entry is dropped or sent is left to
    // ApiInvoker.
    queryParams.put("id", id);
    // A null body makes this a query-only GET.
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/expert/findOne", queryParams, null, ResponseBeanExpert.class, responseListener, errorListener);
  }

  /**
   * POST /expert/mark
   * @param expertMark expertMark
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void markUsingPOST(ExpertMark expertMark, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Here the ExpertMark object is the body, and the query map is passed empty rather than null.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/expert/mark", queryParams, expertMark, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /expert/insertCheck
   * @param expertCheck expertCheck
   * @param responseListener gets the parsed ResponseBeanExpertCheck
   * @param errorListener gets the VolleyError
   */
  public void insertCheckUsingPOST(ExpertCheck expertCheck, final Response.Listener<ResponseBeanExpertCheck> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/expert/insertCheck", queryParams, expertCheck, ResponseBeanExpertCheck.class, responseListener, errorListener);
  }

  /**
   * GET /expert/findPageByExpertTopId
   * @param userId userId
   * @param industryId industryId
   * @param responseListener gets the parsed ResponseBeanListExpert
   * @param errorListener gets the VolleyError
   */
  public void findPageByExpertTopIdUsingGET(String userId, String industryId, final Response.Listener<ResponseBeanListExpert> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("userId", userId);
    queryParams.put("industryId", industryId);
    // The reply is parsed as ResponseBeanListExpert, a list type, even though the path says Page.
    // The listener type and the class literal must change together.
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/expert/findPageByExpertTopId", queryParams, null, ResponseBeanListExpert.class, responseListener, errorListener);
  }

  /**
   * GET /expert/findCheckOne
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanExpertCheck
   * @param errorListener gets the VolleyError
   */
  public void findCheckOneUsingGET(String userId, final Response.Listener<ResponseBeanExpertCheck> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/expert/findCheckOne", queryParams, null, ResponseBeanExpertCheck.class, responseListener, errorListener);
  }

  /**
   * PUT /expert/modifyState
   * @param id id
   * @param price price
   * @param replyTime replyTime
   * @param closeTime closeTime
   * @param responseListener gets the parsed ResponseBeanExpert
   * @param errorListener gets the VolleyError
   */
  public void modifyStateUsingPUT2(String id, BigDecimal price, Integer replyTime, Integer closeTime, final Response.Listener<ResponseBeanExpert> responseListener, final Response.ErrorListener errorListener) {
    // This PUT puts all four values in the query map and sends no body. Price stays a BigDecimal,
    // so the client never rounds it through binary floating point.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("id", id);
    queryParams.put("price", price);
    queryParams.put("replyTime", replyTime);
    queryParams.put("closeTime", closeTime);
    ApiInvoker.getInstance().invokeAPI(Request.Method.PUT, "/expert/modifyState", queryParams, null, ResponseBeanExpert.class, responseListener, errorListener);
  }

  /**
   * GET /expert/findPageByExpertId
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param beginTime beginTime
   * @param endTime endTime
   * @param industryId industryId
   * @param startValue startValue
   * @param endValue endValue
   * @param sortItem sortItem
   * @param asc asc
   * @param keyword keyword
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageExpert
   * @param errorListener gets the VolleyError
   */
  public void findPageByExpertIdUsingGET1(Integer pageSize, Integer pageNum, String beginTime, String endTime, String industryId, Long startValue, Long endValue, Integer sortItem, Integer asc, String keyword, String userId, final Response.Listener<ResponseBeanPageExpert> responseListener, final Response.ErrorListener errorListener) {
    // LinkedHashMap keeps these eleven keys in the order they are put, so anything iterating the
    // map sees pageSize first and userId last. The keys must match the server's parameter names
    // exactly. Renaming a Java argument is harmless; renaming a key is not.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    // BeginTime and endTime are plain Strings, so their format is whatever the caller passes. The
    // range bounds startValue and endValue are Longs.
    queryParams.put("beginTime", beginTime);
    queryParams.put("endTime", endTime);
    queryParams.put("industryId", industryId);
    queryParams.put("startValue", startValue);
    queryParams.put("endValue", endValue);
    queryParams.put("sortItem", sortItem);
    queryParams.put("asc", asc);
    queryParams.put("keyword", keyword);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/expert/findPageByExpertId", queryParams, null, ResponseBeanPageExpert.class, responseListener, errorListener);
  }
}
