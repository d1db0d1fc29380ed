package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmWisdomVideos;
import io.swagger.client.model.ResponseBeanJmWisdomVideos;
import io.swagger.client.model.ResponseBeanListJmWisdomVideos;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Read-only calls over JmWisdomVideos. Both go by POST with the model as the filter.
 */
public class JmWisdomVideosApi {

  /**
   * POST /jmWisdomVideos/findList
   * @param jmWisdomVideos jmWisdomVideos
   * @param responseListener gets the parsed ResponseBeanListJmWisdomVideos
   * @param errorListener gets the VolleyError
   */
  public void findListUsingPOST3(JmWisdomVideos jmWisdomVideos, final Response.Listener<ResponseBeanListJmWisdomVideos> responseListener, final Response.ErrorListener errorListener) {
    // Empty query map; the filter fields ride in the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // List bean, as opposed to the single-item bean of findOneUsingPOST3.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomVideos/findList", queryParams, jmWisdomVideos, ResponseBeanListJmWisdomVideos.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomVideos/findOne
   * @param jmWisdomVideos jmWisdomVideos
   * @param responseListener gets the parsed ResponseBeanJmWisdomVideos
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingPOST3(JmWisdomVideos jmWisdomVideos, final Response.Listener<ResponseBeanJmWisdomVideos> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Same JmWisdomVideos argument type as findListUsingPOST3, so only the path and the response
    // class differ.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomVideos/findOne", queryParams, jmWisdomVideos, ResponseBeanJmWisdomVideos.class, responseListener, errorListener);
  }
}
