package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBean;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ThirdPartyLoginParams;
import io.swagger.client.model.UpdateCardParams;
import io.swagger.client.model.UpdateCompanyParams;
import io.swagger.client.model.UpdateFriendStatusParams;
import io.swagger.client.model.UpdateGenderParams;
import io.swagger.client.model.UpdateHeadParams;
import io.swagger.client.model.UpdateMobileParams;
import io.swagger.client.model.UpdateNickNameParams;
import io.swagger.client.model.UpdateSignParams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every update here is a POST whose single params object is the body. Each reply is a plain
 * ResponseBean, not the changed user. FindOne is the only call that uses the query map and expects
 * a ResponseBeanJmAppUser back.
 */
public class JmAppUserCenterApi {

  /**
   * POST /jmAppUserCenter/unbindThridParty
   * @param thirdPartyLoginParams thirdPartyLoginParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void unbindThridPartyUsingPOST(ThirdPartyLoginParams thirdPartyLoginParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    // Bind and unbind take the same ThirdPartyLoginParams type as the thirdPartyLogin call in
    // JmAppUserApi. Only the path string decides which action is requested.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/unbindThridParty", queryParams, thirdPartyLoginParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/bindThridParty
   * @param thirdPartyLoginParams thirdPartyLoginParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void bindThridPartyUsingPOST(ThirdPartyLoginParams thirdPartyLoginParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The path must match the server route character for character, and the method name mirrors it
    // as written.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/bindThridParty", queryParams, thirdPartyLoginParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateCompany
   * @param updateCompanyParams updateCompanyParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateCompanyUsingPOST(UpdateCompanyParams updateCompanyParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The reply carries no updated user. Call findOneUsingPOST afterwards if the new state is
    // needed.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateCompany", queryParams, updateCompanyParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateNickName
   * @param updateNickNameParams updateNickNameParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateNickNameUsingPOST(UpdateNickNameParams updateNickNameParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Each field update is its own request. Changing nickname and gender means two independent
    // calls, and either can fail while the other succeeds.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateNickName", queryParams, updateNickNameParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateCard
   * @param updateCardParams updateCardParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateCardUsingPOST(UpdateCardParams updateCardParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateCard", queryParams, updateCardParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateHead
   * @param updateHeadParams updateHeadParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateHeadUsingPOST(UpdateHeadParams updateHeadParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The head update sends only the UpdateHeadParams object. Nothing in this method uploads data
    // by itself.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateHead", queryParams, updateHeadParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateGender
   * @param updateGenderParams updateGenderParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateGenderUsingPOST(UpdateGenderParams updateGenderParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateGender", queryParams, updateGenderParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateFriendStatus
   * @param updateFriendStatusParams updateFriendStatusParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateFriendStatusUsingPOST(UpdateFriendStatusParams updateFriendStatusParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The verb is POST like the other updates, and the query map is left empty.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateFriendStatus", queryParams, updateFriendStatusParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateMobile
   * @param updateMobileParams updateMobileParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateMobileUsingPOST(UpdateMobileParams updateMobileParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // This call does not request or check a code itself. Those steps are separate requests in
    // IdentifyCodeApi.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateMobile", queryParams, updateMobileParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/updateSign
   * @param updateSignParams updateSignParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void updateSignUsingPOST(UpdateSignParams updateSignParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The body type is UpdateSignParams, and the reply is a plain ResponseBean like the other
    // updates.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/updateSign", queryParams, updateSignParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUserCenter/findOne
   * @param id id
   * @param responseListener gets the parsed ResponseBeanJmAppUser
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingPOST(String id, final Response.Listener<ResponseBeanJmAppUser> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The id goes in the query map with a null body, yet the verb is POST. Method and path
    // together select the endpoint, so changing either one changes the request the server sees.
    queryParams.put("id", id);
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUserCenter/findOne", queryParams, null, ResponseBeanJmAppUser.class, responseListener, errorListener);
  }
}
