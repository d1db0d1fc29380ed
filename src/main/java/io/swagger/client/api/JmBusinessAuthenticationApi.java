/*
 * Wraps eight POST endpoints under /jmBusinessAuthentication, each a thin method that builds an
 * empty query map, sends its single parameter object as the request body and names the class the
 * reply is parsed into. Every call goes to the object returned by ApiInvoker.getInstance(), and
 * because the methods return void, results reach the caller only through the passed
 * Response.Listener or Response.ErrorListener. The class keeps no fields, so calls share no state
 * here.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.AppUserIdParameter;
import io.swagger.client.model.BusinessCollectParameter;
import io.swagger.client.model.JmBusinessApplyParameter;
import io.swagger.client.model.JmBusinessFindByAuthorIdParameter;
import io.swagger.client.model.JmFindBusinessListParameter;
import io.swagger.client.model.JmFindCollectParameter;
import io.swagger.client.model.PageParameter;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanJmBusinessAuthentication;
import io.swagger.client.model.ResponseBeanPageResponseFindHotPageBean;
import io.swagger.client.model.ResponseBeanResponseBusinessFindByAuthorIdBean;
import io.swagger.client.model.ResponseBeanResponseFindAppUserAuditingStatusBean;
import io.swagger.client.model.ResponseBeanResponseFindIsCollectBean;
import io.swagger.client.model.UserIdAndIdParameter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each method only picks a path, a body and a response class; host, headers and parsing are left
 * to ApiInvoker.
 */
public class JmBusinessAuthenticationApi {

  /**
   * POST /jmBusinessAuthentication/findAppUserAuditingStatus
   * @param appUserIdParameter appUserIdParameter
   * @param responseListener gets the parsed ResponseBeanResponseFindAppUserAuditingStatusBean
   * @param errorListener gets the VolleyError
   */
  public void findAppUserAuditingStatusUsingPOST(AppUserIdParameter appUserIdParameter, final Response.Listener<ResponseBeanResponseFindAppUserAuditingStatusBean> responseListener, final Response.ErrorListener errorListener) {
    // Left empty: everything this lookup needs travels in appUserIdParameter as the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The class token tells invokeAPI what to parse the reply into and matches the listener's type
    // argument, so responseListener receives a ResponseBeanResponseFindAppUserAuditingStatusBean.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/findAppUserAuditingStatus", queryParams, appUserIdParameter, ResponseBeanResponseFindAppUserAuditingStatusBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessAuthentication/findByAuthorId
   * @param jmBusinessFindByAuthorIdParameter jmBusinessFindByAuthorIdParameter
   * @param responseListener gets the parsed ResponseBeanResponseBusinessFindByAuthorIdBean
   * @param errorListener gets the VolleyError
   */
  public void findByAuthorIdUsingPOST(JmBusinessFindByAuthorIdParameter jmBusinessFindByAuthorIdParameter, final Response.Listener<ResponseBeanResponseBusinessFindByAuthorIdBean> responseListener, final Response.ErrorListener errorListener) {
    // No query values; the author lookup is carried by the body object.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The reply parses into ResponseBeanResponseBusinessFindByAuthorIdBean, a type used by no
    // other method here.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/findByAuthorId", queryParams, jmBusinessFindByAuthorIdParameter, ResponseBeanResponseBusinessFindByAuthorIdBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessAuthentication/findIsCollect
   * @param userIdAndIdParameter userIdAndIdParameter
   * @param responseListener gets the parsed ResponseBeanResponseFindIsCollectBean
   * @param errorListener gets the VolleyError
   */
  public void findIsCollectUsingPOST(UserIdAndIdParameter userIdAndIdParameter, final Response.Listener<ResponseBeanResponseFindIsCollectBean> responseListener, final Response.ErrorListener errorListener) {
    // Empty map again; the check data goes in userIdAndIdParameter.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Only reports a state as ResponseBeanResponseFindIsCollectBean; changing that state goes
    // through collectUsingPOST, which takes a different body type, BusinessCollectParameter.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/findIsCollect", queryParams, userIdAndIdParameter, ResponseBeanResponseFindIsCollectBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessAuthentication/collect
   * @param businessCollectParameter businessCollectParameter
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void collectUsingPOST(BusinessCollectParameter businessCollectParameter, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    // Body-only request; the query map is sent empty.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Parsed as plain ResponseBean, so the caller gets no business-specific payload back, unlike
    // findIsCollectUsingPOST.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/collect", queryParams, businessCollectParameter, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessAuthentication/findBusinessPage
   * @param jmFindBusinessListParameter jmFindBusinessListParameter
   * @param responseListener gets the parsed ResponseBeanPageResponseFindHotPageBean
   * @param errorListener gets the VolleyError
   */
  public void findBusinessPageUsingPOST(JmFindBusinessListParameter jmFindBusinessListParameter, final Response.Listener<ResponseBeanPageResponseFindHotPageBean> responseListener, final Response.ErrorListener errorListener) {
    // Filters for the list go in jmFindBusinessListParameter, not in the query map.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Shares ResponseBeanPageResponseFindHotPageBean with findHotPageUsingPOST and
    // findCollectPageUsingPOST, so one listener type can handle all three; only the path and the
    // body type differ.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/findBusinessPage", queryParams, jmFindBusinessListParameter, ResponseBeanPageResponseFindHotPageBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessAuthentication/insertBusiness
   * @param jmBusinessApplyParameter jmBusinessApplyParameter
   * @param responseListener gets the parsed ResponseBeanJmBusinessAuthentication
   * @param errorListener gets the VolleyError
   */
  public void insertBusinessUsingPOST(JmBusinessApplyParameter jmBusinessApplyParameter, final Response.Listener<ResponseBeanJmBusinessAuthentication> responseListener, final Response.ErrorListener errorListener) {
    // The application data is sent whole as the body; nothing goes into the query map.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Unlike collectUsingPOST, the reply is typed as ResponseBeanJmBusinessAuthentication, so the
    // listener receives a parsed record rather than a bare ResponseBean.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/insertBusiness", queryParams, jmBusinessApplyParameter, ResponseBeanJmBusinessAuthentication.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessAuthentication/findHotPage
   * @param pageParameter pageParameter
   * @param responseListener gets the parsed ResponseBeanPageResponseFindHotPageBean
   * @param errorListener gets the VolleyError
   */
  public void findHotPageUsingPOST(PageParameter pageParameter, final Response.Listener<ResponseBeanPageResponseFindHotPageBean> responseListener, final Response.ErrorListener errorListener) {
    // Paging input travels in pageParameter as the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same response class as findBusinessPageUsingPOST, parsed from a different path.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/findHotPage", queryParams, pageParameter, ResponseBeanPageResponseFindHotPageBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmBusinessAuthentication/findCollectPage
   * @param jmFindCollectParameter jmFindCollectParameter
   * @param responseListener gets the parsed ResponseBeanPageResponseFindHotPageBean
   * @param errorListener gets the VolleyError
   */
  public void findCollectPageUsingPOST(JmFindCollectParameter jmFindCollectParameter, final Response.Listener<ResponseBeanPageResponseFindHotPageBean> responseListener, final Response.ErrorListener errorListener) {
    // Empty query map; the collect filter is the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Third user of ResponseBeanPageResponseFindHotPageBean, so code that renders these pages can
    // serve this list too.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBusinessAuthentication/findCollectPage", queryParams, jmFindCollectParameter, ResponseBeanPageResponseFindHotPageBean.class, responseListener, errorListener);
  }
}
