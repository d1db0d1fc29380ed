package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmWisdomQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomQuestions;
import io.swagger.client.model.ResponseBeanListJmWisdomQuestions;
import io.swagger.client.model.ResponseBeanPageJmWisdomQuestions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insert plus three reads over JmWisdomQuestions. All four post the same model type; only the path
 * and the response class differ between them.
 */
public class JmWisdomQuestionsApi {

  /**
   * POST /jmWisdomQuestions/insert
   * @param jmWisdomQuestions jmWisdomQuestions
   * @param responseListener gets the parsed ResponseBeanJmWisdomQuestions
   * @param errorListener gets the VolleyError
   */
  public void insertUsingPOST2(JmWisdomQuestions jmWisdomQuestions, final Response.Listener<ResponseBeanJmWisdomQuestions> responseListener, final Response.ErrorListener errorListener) {
    // Empty query map; the question object is the body.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomQuestions/insert", queryParams, jmWisdomQuestions, ResponseBeanJmWisdomQuestions.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomQuestions/findList
   * @param jmWisdomQuestions jmWisdomQuestions
   * @param responseListener gets the parsed ResponseBeanListJmWisdomQuestions
   * @param errorListener gets the VolleyError
   */
  public void findListUsingPOST2(JmWisdomQuestions jmWisdomQuestions, final Response.Listener<ResponseBeanListJmWisdomQuestions> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // List bean, not a page bean. The listener's type parameter must match the class passed here.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomQuestions/findList", queryParams, jmWisdomQuestions, ResponseBeanListJmWisdomQuestions.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomQuestions/findOne
   * @param jmWisdomQuestions jmWisdomQuestions
   * @param responseListener gets the parsed ResponseBeanJmWisdomQuestions
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingPOST2(JmWisdomQuestions jmWisdomQuestions, final Response.Listener<ResponseBeanJmWisdomQuestions> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Single-item response with the same bean type as insertUsingPOST2, so one listener type
    // serves both.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomQuestions/findOne", queryParams, jmWisdomQuestions, ResponseBeanJmWisdomQuestions.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomQuestions/findPage
   * @param jmWisdomQuestions jmWisdomQuestions
   * @param responseListener gets the parsed ResponseBeanPageJmWisdomQuestions
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingPOST2(JmWisdomQuestions jmWisdomQuestions, final Response.Listener<ResponseBeanPageJmWisdomQuestions> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // Paged response; ResponseBeanPageJmWisdomQuestions is a different bean from the list one
    // above.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomQuestions/findPage", queryParams, jmWisdomQuestions, ResponseBeanPageJmWisdomQuestions.class, responseListener, errorListener);
  }
}
