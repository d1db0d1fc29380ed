package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.LoginParams;
import io.swagger.client.model.ResponseBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class IdentifyCodeApi {

  /**
   * POST /identifyCode/validateIndentifyCode
   * @param loginParams loginParams
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void validateIndentifyCodeUsingPOST(LoginParams loginParams, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    // The LoginParams object is the body of this POST, and the query map stays empty.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/identifyCode/validateIndentifyCode", queryParams, loginParams, ResponseBean.class, responseListener, errorListener);
  }

  /**
   * POST /identifyCode/getMobileIndentifyCode
   * @param mobile mobile
   * @param responseListener gets the parsed ResponseBean
   * @param errorListener gets the VolleyError
   */
  public void getMobileIndentifyCodeUsingPOST(String mobile, final Response.Listener<ResponseBean> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Unlike the validate call, this POST puts mobile in the query map and passes a null body.
    // Moving it into a body object would change what the server receives.
    queryParams.put("mobile", mobile);
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/identifyCode/getMobileIndentifyCode", queryParams, null, ResponseBean.class, responseListener, errorListener);
  }
}
