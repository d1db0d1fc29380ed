package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageBill;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client for /billOrder. The one call queues a GET; any of pageSize, pageNum or userId left null
 * is omitted from the query string, not sent as an empty value.
 */
public class BillOrderApi {

  /**
   * GET /billOrder/findPage
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param userId userId
   * @param responseListener gets the parsed ResponseBeanPageBill
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingGET(Integer pageSize, Integer pageNum, String userId, final Response.Listener<ResponseBeanPageBill> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    queryParams.put("userId", userId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/billOrder/findPage", queryParams, null, ResponseBeanPageBill.class, responseListener, errorListener);
  }
}
