/*
 * Sends a MemberOrder as the body of a POST to /memberOrder/insert via the ApiInvoker singleton.
 * The result is parsed as ResponseBeanMemberOrder and given to the response listener, or any
 * failure goes to the error listener.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.MemberOrder;
import io.swagger.client.model.ResponseBeanMemberOrder;

import java.util.LinkedHashMap;
import java.util.Map;

public class MemberOrderApi {

  /**
   * POST /memberOrder/insert
   * @param memberOrder memberOrder
   * @param responseListener gets the parsed ResponseBeanMemberOrder
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST1(MemberOrder memberOrder, final Response.Listener<ResponseBeanMemberOrder> responseListener, final Response.ErrorListener errorListener) {
    // The query map is created but never filled, as the order travels in the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/memberOrder/insert", queryParams, memberOrder, ResponseBeanMemberOrder.class, responseListener, errorListener);
  }
}
