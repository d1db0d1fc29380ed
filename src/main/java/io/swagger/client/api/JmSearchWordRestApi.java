/*
 * Issues a single POST that carries a JmSearchWord object as the body to
 * /jmSearchWordRest/findPage via the ApiInvoker singleton. The result is parsed as
 * ResponseBeanPageJmSearchWord and delivered to the listeners.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmSearchWord;
import io.swagger.client.model.ResponseBeanPageJmSearchWord;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmSearchWordRestApi {

  /**
   * POST /jmSearchWordRest/findPage
   * @param jmSearchWord jmSearchWord
   * @param responseListener gets the parsed ResponseBeanPageJmSearchWord
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingPOST2(JmSearchWord jmSearchWord, final Response.Listener<ResponseBeanPageJmSearchWord> responseListener, final Response.ErrorListener errorListener) {
    // Nothing is added to this map; every input travels in the body object.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmSearchWordRest/findPage", queryParams, jmSearchWord, ResponseBeanPageJmSearchWord.class, responseListener, errorListener);
  }
}
