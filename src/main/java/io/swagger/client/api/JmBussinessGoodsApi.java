/*
 * Requests one page of goods for the author named in an AuthorIdParameter body, parsing the reply
 * as ResponseBeanPageJmBussinessGoods and delivering it, or the error, through the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.AuthorIdParameter;
import io.swagger.client.model.ResponseBeanPageJmBussinessGoods;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmBussinessGoodsApi {

  /**
   * POST /jmBussinessGoods/findGoodsPage
   * @param authorIdParameter authorIdParameter
   * @param responseListener gets the parsed ResponseBeanPageJmBussinessGoods
   * @param errorListener gets the VolleyError
   */
  public void findGoodsPageUsingPOST(AuthorIdParameter authorIdParameter, final Response.Listener<ResponseBeanPageJmBussinessGoods> responseListener, final Response.ErrorListener errorListener) {
    // Empty because the author id travels in the body object.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Note the path spelling "jmBussinessGoods", which must match the server exactly.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBussinessGoods/findGoodsPage", queryParams, authorIdParameter, ResponseBeanPageJmBussinessGoods.class, responseListener, errorListener);
  }
}
