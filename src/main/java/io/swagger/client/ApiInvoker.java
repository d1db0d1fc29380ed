package io.swagger.client;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.UrlHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one request queue of the api classes. MainApplication calls {@link #init(Context)} once;
 * every api call then goes to UrlHelper.getBaseUrl() plus its path, with the user's token in the
 * "jm-token" header (the header util/http's BaseRequest sends too).
 */
public class ApiInvoker {
  public static final String TOKEN_HEADER = "jm-token";
  /**
   * One attempt of at most 15 s. The retry policy below allows no retries, so a slow POST is never
   * sent twice.
   */
  private static final int TIMEOUT_MS = 15000;

  private static ApiInvoker instance;

  private final Context context;
  private final RequestQueue requestQueue;

  private ApiInvoker(Context context) {
    this.context = context;
    this.requestQueue = Volley.newRequestQueue(context);
  }

  /**
   * Sets up the request queue for the application of the given context. Called again with the
   * same application it changes nothing; with another application (a new test run in the same
   * process) the old queue's requests are cancelled, so no late answer reaches the new run, and
   * the old queue is stopped and a new one made.
   */
  public static synchronized void init(Context context) {
    // Only the application context is kept, so the queue does not hold an Activity after it is
    // gone.
    Context app = context.getApplicationContext();
    if (instance != null && instance.context == app) {
      return;
    }
    if (instance != null) {
      // The filter accepts every request, so everything still queued or in flight on the old queue
      // is cancelled.
      instance.requestQueue.cancelAll(new RequestQueue.RequestFilter() {
        @Override
        public boolean apply(com.android.volley.Request<?> request) {
          return true;
        }
      });
      instance.requestQueue.stop();
    }
    instance = new ApiInvoker(app);
  }

  public static synchronized ApiInvoker getInstance() {
    // Calls made before init fail loudly here rather than queueing nowhere.
    if (instance == null) {
      throw new IllegalStateException("ApiInvoker.init(Context) has not been called");
    }
    return instance;
  }

  /**
   * Base URL, path, then each non-null query parameter.
   */
  private static String buildUrl(String path, Map<String, Object> queryParams) {
    Uri.Builder builder = Uri.parse(UrlHelper.getBaseUrl() + path).buildUpon();
    for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
      // Null values are skipped so optional parameters vanish from the URL; others are URL-encoded
      // by appendQueryParameter.
      if (entry.getValue() != null) {
        builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return builder.build().toString();
  }

  /**
   * The token LoginHelper keeps (read from the preferences when not yet loaded), or "" when the
   * user is not logged in.
   */
  public String getToken() {
    return LoginHelper.isLogin(context) ? LoginHelper.token : "";
  }

  /**
   * Queues one request. body, when not null, is sent as JSON; the reply is parsed by JsonUtil
   * into responseClass and handed to responseListener on the main thread; network, HTTP and
   * parse failures reach errorListener as a VolleyError.
   */
  public <T> void invokeAPI(int method, String path, Map<String, Object> queryParams, Object body,
                            Class<T> responseClass, Response.Listener<T> responseListener,
                            Response.ErrorListener errorListener) {
    Map<String, String> headers = new LinkedHashMap<String, String>();
    // The header is sent on every call, with an empty value when logged out.
    headers.put(TOKEN_HEADER, getToken());
    String json = body == null ? null : JsonUtil.serialize(body);
    ApiRequest<T> request = new ApiRequest<T>(method, buildUrl(path, queryParams), headers, json,
        responseClass, responseListener, errorListener);
    // Replies are never served from Volley's cache; each call goes to the server.
    request.setShouldCache(false);
    request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
    requestQueue.add(request);
  }
}
