/*
 * Posts a WithdrawCashOrder as the request body to /withDrawCash/insert through the shared
 * ApiInvoker. The method returns at once, and the parsed ResponseBeanWithdrawCashOrder or the
 * error reaches the caller only through the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanWithdrawCashOrder;
import io.swagger.client.model.WithdrawCashOrder;

import java.util.LinkedHashMap;
import java.util.Map;

public class WithDrawCashApi {

  /**
   * POST /withDrawCash/insert
   * @param withdrawCashOrder withdrawCashOrder
   * @param responseListener gets the parsed ResponseBeanWithdrawCashOrder
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST2(WithdrawCashOrder withdrawCashOrder, final Response.Listener<ResponseBeanWithdrawCashOrder> responseListener, final Response.ErrorListener errorListener) {
    // Nothing is put in this map; the order object is the only input sent.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/withDrawCash/insert", queryParams, withdrawCashOrder, ResponseBeanWithdrawCashOrder.class, responseListener, errorListener);
  }
}
