/*
 * Posts a ListenOrder as the body to /listen/payConsult using the shared ApiInvoker. Since the
 * method returns nothing, the caller gets the parsed ResponseBeanListenOrder or the error only
 * through the two listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ListenOrder;
import io.swagger.client.model.ResponseBeanListenOrder;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListenApi {

  /**
   * POST /listen/payConsult
   * @param listenOrder listenOrder
   * @param responseListener gets the parsed ResponseBeanListenOrder
   * @param errorListener gets the VolleyError
   */
  public void payConsultUsingPOST1(ListenOrder listenOrder, final Response.Listener<ResponseBeanListenOrder> responseListener, final Response.ErrorListener errorListener) {
    // No query entries; the order object carries every field.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/listen/payConsult", queryParams, listenOrder, ResponseBeanListenOrder.class, responseListener, errorListener);
  }
}
