/*
 * Asks the server for its banner list with one POST that has no body and no query values; the
 * parsed ResponseBeanListResponseBannerBean or the Volley error reaches the caller only through
 * the two listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanListResponseBannerBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmBannerApi {

  /**
   * POST /jmBanner/findShowList
   * @param responseListener gets the parsed ResponseBeanListResponseBannerBean
   * @param errorListener gets the VolleyError
   */
  public void findShowListUsingPOST(final Response.Listener<ResponseBeanListResponseBannerBean> responseListener, final Response.ErrorListener errorListener) {
    // The map stays empty, since this call has no inputs, but invokeAPI still takes one.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmBanner/findShowList", queryParams, null, ResponseBeanListResponseBannerBean.class, responseListener, errorListener);
  }
}
