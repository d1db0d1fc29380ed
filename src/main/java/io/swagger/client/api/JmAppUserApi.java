package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.LoginParams;
import io.swagger.client.model.ResponseBeanJmAppUser;
import io.swagger.client.model.ThirdPartyLoginParams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both login calls expect ResponseBeanJmAppUser, so one listener type can handle either path.
 */
public class JmAppUserApi {

  /**
   * POST /jmAppUser/login
   * @param loginParams loginParams
   * @param responseListener gets the parsed ResponseBeanJmAppUser
   * @param errorListener gets the VolleyError
   */
  public void loginUsingPOST(LoginParams loginParams, final Response.Listener<ResponseBeanJmAppUser> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The login data travels only in the LoginParams body, and the query map is empty.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUser/login", queryParams, loginParams, ResponseBeanJmAppUser.class, responseListener, errorListener);
  }

  /**
   * POST /jmAppUser/thirdPartyLogin
   * @param thirdPartyLoginParams thirdPartyLoginParams
   * @param responseListener gets the parsed ResponseBeanJmAppUser
   * @param errorListener gets the VolleyError
   */
  public void thirdPartyLoginUsingPOST(ThirdPartyLoginParams thirdPartyLoginParams, final Response.Listener<ResponseBeanJmAppUser> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The response type matches plain login. Only the path and the body class differ.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmAppUser/thirdPartyLogin", queryParams, thirdPartyLoginParams, ResponseBeanJmAppUser.class, responseListener, errorListener);
  }
}
