package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmWisdomAnswers;
import io.swagger.client.model.ResponseBeanJmWisdomAnswers;
import io.swagger.client.model.ResponseBeanPageJmWisdomAnswers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both calls post a JmWisdomAnswers. The response class given to invokeAPI decides whether the
 * listener gets a single item or a page.
 */
public class JmWisdomAnswersApi {

  /**
   * POST /jmWisdomAnswers/insert
   * @param jmWisdomAnswers jmWisdomAnswers
   * @param responseListener gets the parsed ResponseBeanJmWisdomAnswers
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST(JmWisdomAnswers jmWisdomAnswers, final Response.Listener<ResponseBeanJmWisdomAnswers> responseListener, final Response.ErrorListener errorListener) {
    // No query parameters; the answer object is the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomAnswers/insert", queryParams, jmWisdomAnswers, ResponseBeanJmWisdomAnswers.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomAnswers/findPage
   * @param jmWisdomAnswers jmWisdomAnswers
   * @param responseListener gets the parsed ResponseBeanPageJmWisdomAnswers
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingPOST(JmWisdomAnswers jmWisdomAnswers, final Response.Listener<ResponseBeanPageJmWisdomAnswers> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Parsed as ResponseBeanPageJmWisdomAnswers, not the single-item bean used by insertUsingPOST.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomAnswers/findPage", queryParams, jmWisdomAnswers, ResponseBeanPageJmWisdomAnswers.class, responseListener, errorListener);
  }
}
