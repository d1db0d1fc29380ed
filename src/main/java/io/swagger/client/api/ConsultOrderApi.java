/*
 * Sends POST /consultOrder/payConsult through the shared ApiInvoker, with consultOrderParam as the
 * JSON body and no query parameters. The reply is parsed into ResponseBeanConsultOrderParam for
 * responseListener, and failures reach errorListener.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ConsultOrderParam;
import io.swagger.client.model.ResponseBeanConsultOrderParam;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConsultOrderApi {

  /**
   * POST /consultOrder/payConsult
   * @param consultOrderParam consultOrderParam
   * @param responseListener gets the parsed ResponseBeanConsultOrderParam
   * @param errorListener gets the VolleyError
   */
  public void payConsultUsingPOST(ConsultOrderParam consultOrderParam, final Response.Listener<ResponseBeanConsultOrderParam> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // getInstance throws IllegalStateException until ApiInvoker.init has run, so this call must
    // come after application setup.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/consultOrder/payConsult", queryParams, consultOrderParam, ResponseBeanConsultOrderParam.class, responseListener, errorListener);
  }
}
