package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.JmWisdomInterviews;
import io.swagger.client.model.JmWisdomUserQuestions;
import io.swagger.client.model.ResponseBeanJmWisdomInterviews;
import io.swagger.client.model.ResponseBeanListJmWisdomInterviews;
import io.swagger.client.model.ResponseBeanPageJmWisdomInterviews;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Four read calls. Three post a JmWisdomInterviews. findOnesPageUsingPOST posts a
 * JmWisdomUserQuestions but is parsed into the same page type as findPageUsingPOST1.
 */
public class JmWisdomInterviewsApi {

  /**
   * POST /jmWisdomInterviews/findList
   * @param jmWisdomInterviews jmWisdomInterviews
   * @param responseListener gets the parsed ResponseBeanListJmWisdomInterviews
   * @param errorListener gets the VolleyError
   */
  public void findListUsingPOST1(JmWisdomInterviews jmWisdomInterviews, final Response.Listener<ResponseBeanListJmWisdomInterviews> responseListener, final Response.ErrorListener errorListener) {
    // Empty query map; the filter object goes in the body for every method in this class.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // List result, parsed as ResponseBeanListJmWisdomInterviews rather than a page bean.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomInterviews/findList", queryParams, jmWisdomInterviews, ResponseBeanListJmWisdomInterviews.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomInterviews/findOne
   * @param jmWisdomInterviews jmWisdomInterviews
   * @param responseListener gets the parsed ResponseBeanJmWisdomInterviews
   * @param errorListener gets the VolleyError
   */
  public void findOneUsingPOST1(JmWisdomInterviews jmWisdomInterviews, final Response.Listener<ResponseBeanJmWisdomInterviews> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // A single lookup still uses POST with one argument, so any lookup key has to be set on the
    // posted object.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomInterviews/findOne", queryParams, jmWisdomInterviews, ResponseBeanJmWisdomInterviews.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomInterviews/findPage
   * @param jmWisdomInterviews jmWisdomInterviews
   * @param responseListener gets the parsed ResponseBeanPageJmWisdomInterviews
   * @param errorListener gets the VolleyError
   */
  public void findPageUsingPOST1(JmWisdomInterviews jmWisdomInterviews, final Response.Listener<ResponseBeanPageJmWisdomInterviews> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomInterviews/findPage", queryParams, jmWisdomInterviews, ResponseBeanPageJmWisdomInterviews.class, responseListener, errorListener);
  }

  /**
   * POST /jmWisdomInterviews/findOnesPage
   * @param jmWisdomUserQuestions jmWisdomUserQuestions
   * @param responseListener gets the parsed ResponseBeanPageJmWisdomInterviews
   * @param errorListener gets the VolleyError
   */
  public void findOnesPageUsingPOST(JmWisdomUserQuestions jmWisdomUserQuestions, final Response.Listener<ResponseBeanPageJmWisdomInterviews> responseListener, final Response.ErrorListener errorListener) {
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    // The body type differs from the rest of the class, while the response type matches
    // findPageUsingPOST1. Changing the argument type here changes what the server receives.
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomInterviews/findOnesPage", queryParams, jmWisdomUserQuestions, ResponseBeanPageJmWisdomInterviews.class, responseListener, errorListener);
  }
}
