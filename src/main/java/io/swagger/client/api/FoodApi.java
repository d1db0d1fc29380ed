package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageFood;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class uses the same query-map pattern as the other api classes, with the result delivered
 * only through the listeners.
 */
public class FoodApi {

  /**
   * GET /food/findPageByExpertId
   * @param pageSize pageSize
   * @param pageNum pageNum
   * @param expertId expertId
   * @param responseListener gets the parsed ResponseBeanPageFood
   * @param errorListener gets the VolleyError
   */
  public void findPageByExpertIdUsingGET2(Integer pageSize, Integer pageNum, String expertId, final Response.Listener<ResponseBeanPageFood> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    queryParams.put("pageSize", pageSize);
    queryParams.put("pageNum", pageNum);
    // ExpertId is a String, and pageSize and pageNum are boxed Integers, so any of the three may
    // arrive here as null.
    queryParams.put("expertId", expertId);
    ApiInvoker.getInstance().invokeAPI(Request.Method.GET, "/food/findPageByExpertId", queryParams, null, ResponseBeanPageFood.class, responseListener, errorListener);
  }
}
