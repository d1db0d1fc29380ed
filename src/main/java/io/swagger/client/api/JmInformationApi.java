package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.InformationVideoParameter;
import io.swagger.client.model.JmFindTypeCollectParameter;
import io.swagger.client.model.JmInformationCollectParameter;
import io.swagger.client.model.JmInformationHistoryParameter;
import io.swagger.client.model.JmInformationPraiseParameter;
import io.swagger.client.model.PageParameter;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanListResponseInformationBean;
import io.swagger.client.model.ResponseBeanPageResponseInformationHistoryBean;
import io.swagger.client.model.ResponseBeanPageResponseInformationVideoBean;
import io.swagger.client.model.ResponseBeanResponseInformationDetailBean;
import io.swagger.client.model.UserIdAndIdParameter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Seven endpoints under /jmInformation. Every one is a POST with a model as body and an empty
 * query map, so the path string and the reply class are what tell them apart.
 */
public class JmInformationApi {

  /**
   * POST /jmInformation/findHistoryPage
   * @param jmInformationHistoryParameter jmInformationHistoryParameter
   * @param responseListener gets the parsed ResponseBeanPageResponseInformationHistoryBean
   * @param errorListener gets the VolleyError
   */
  public void findHistoryPageUsingPOST(JmInformationHistoryParameter jmInformationHistoryParameter, final Response.Listener<ResponseBeanPageResponseInformationHistoryBean> responseListener, final Response.ErrorListener errorListener) {
    // Built new per call so that parameters can never be shared between requests. Insertion order
    // would be kept if any were added.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The reply type is shared with findCollectPageUsingPOST, so the same listener type serves
    // both.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformation/findHistoryPage", queryParams, jmInformationHistoryParameter, ResponseBeanPageResponseInformationHistoryBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmInformation/collect
   * @param jmInformationCollectParameter jmInformationCollectParameter
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void collectUsingPOST(JmInformationCollectParameter jmInformationCollectParameter, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Parses to plain ResponseBean, the same as praiseUsingPOST. One listener type can handle
    // both.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformation/collect", queryParams, jmInformationCollectParameter, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmInformation/praise
   * @param jmInformationPraiseParameter jmInformationPraiseParameter
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void praiseUsingPOST(JmInformationPraiseParameter jmInformationPraiseParameter, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same body-and-reply pattern as collectUsingPOST. Only the path and the parameter class
    // differ, so swapping path strings would run the other action.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformation/praise", queryParams, jmInformationPraiseParameter, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmInformation/findDetail
   * @param userIdAndIdParameter userIdAndIdParameter
   * @param responseListener gets the parsed ResponseBeanResponseInformationDetailBean
   * @param errorListener gets the VolleyError
   */
  public void findDetailUsingPOST(UserIdAndIdParameter userIdAndIdParameter, final Response.Listener<ResponseBeanResponseInformationDetailBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Returns a single detail bean, not a page or list. The body is a UserIdAndIdParameter, not an
    // information-specific type.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformation/findDetail", queryParams, userIdAndIdParameter, ResponseBeanResponseInformationDetailBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmInformation/findVideoPage
   * @param informationVideoParameter informationVideoParameter
   * @param responseListener gets the parsed ResponseBeanPageResponseInformationVideoBean
   * @param errorListener gets the VolleyError
   */
  public void findVideoPageUsingPOST(InformationVideoParameter informationVideoParameter, final Response.Listener<ResponseBeanPageResponseInformationVideoBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // A paged video lookup, posted with an InformationVideoParameter body.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformation/findVideoPage", queryParams, informationVideoParameter, ResponseBeanPageResponseInformationVideoBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmInformation/findInformationIndex
   * @param pageParameter pageParameter
   * @param responseListener gets the parsed ResponseBeanListResponseInformationBean
   * @param errorListener gets the VolleyError
   */
  public void findInformationIndexUsingPOST(PageParameter pageParameter, final Response.Listener<ResponseBeanListResponseInformationBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Takes the generic PageParameter, yet the reply is a list bean
    // (ResponseBeanListResponseInformationBean), not a page bean.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformation/findInformationIndex", queryParams, pageParameter, ResponseBeanListResponseInformationBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmInformation/findCollectPage
   * @param jmFindTypeCollectParameter jmFindTypeCollectParameter
   * @param responseListener gets the parsed ResponseBeanPageResponseInformationHistoryBean
   * @param errorListener gets the VolleyError
   */
  public void findCollectPageUsingPOST(JmFindTypeCollectParameter jmFindTypeCollectParameter, final Response.Listener<ResponseBeanPageResponseInformationHistoryBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The reply class is the same as findHistoryPageUsingPOST's. The body type and the path are
    // what differ.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmInformation/findCollectPage", queryParams, jmFindTypeCollectParameter, ResponseBeanPageResponseInformationHistoryBean.class, responseListener, errorListener);
  }
}
