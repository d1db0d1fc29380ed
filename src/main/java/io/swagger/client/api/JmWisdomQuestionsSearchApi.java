/*
 * Posts a SearchParams body to /jmWisdomQuestionsSearch/findQuestionPage through the shared
 * ApiInvoker. The listeners receive either a ResponseBeanPageJmEsWisdomQuestions or the error; the
 * method itself returns nothing.
 */
package io.swagger.client.api;

import com.android.volley.Request;
import com.android.volley.Response;

import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ResponseBeanPageJmEsWisdomQuestions;
import io.swagger.client.model.SearchParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class JmWisdomQuestionsSearchApi {

  /**
   * POST /jmWisdomQuestionsSearch/findQuestionPage
   * @param searchParams searchParams
   * @param responseListener gets the parsed ResponseBeanPageJmEsWisdomQuestions
   * @param errorListener gets the VolleyError
   */
  public void findQuestionPageUsingPOST(SearchParams searchParams, final Response.Listener<ResponseBeanPageJmEsWisdomQuestions> responseListener, final Response.ErrorListener errorListener) {
    // No entries go into the query map; searchParams, passed as the body argument, is the only
    // input.
    Map<String, Object> queryParams = new LinkedHashMap<String, Object>();
    ApiInvoker.getInstance().invokeAPI(Request.Method.POST, "/jmWisdomQuestionsSearch/findQuestionPage", queryParams, searchParams, ResponseBeanPageJmEsWisdomQuestions.class, responseListener, errorListener);
  }
}
