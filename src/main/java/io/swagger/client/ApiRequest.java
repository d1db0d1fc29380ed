/*
 * Volley request for one api call. ApiInvoker supplies the headers and an already serialized JSON
 * body, and getBody sends that body as UTF-8. parseNetworkResponse turns the reply into
 * responseClass with JsonUtil on Volley's network thread. deliverResponse then hands the result to
 * the listener.
 */
package io.swagger.client;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * One api call: an optional JSON body out, the reply parsed by JsonUtil into the response model.
 */
public class ApiRequest<T> extends Request<T> {
  private static final String CONTENT_TYPE = "application/json; charset=utf-8";

  private final Map<String, String> headers;
  private final String body;
  private final Class<T> responseClass;
  private final Response.Listener<T> listener;

  public ApiRequest(int method, String url, Map<String, String> headers, String body, Class<T> responseClass,
                    Response.Listener<T> listener, Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    this.headers = headers;
    this.body = body;
    this.responseClass = responseClass;
    this.listener = listener;
  }

  @Override
  public Map<String, String> getHeaders() {
    return headers;
  }

  @Override
  public String getBodyContentType() {
    return CONTENT_TYPE;
  }

  @Override
  public byte[] getBody() {
    // A null body means no request body is sent, as for the GET and PUT calls that carry only
    // query parameters.
    if (body == null) {
      return null;
    }
    try {
      return body.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  protected Response<T> parseNetworkResponse(NetworkResponse response) {
    try {
      // The charset comes from the reply's Content-Type header, with UTF-8 used when the header
      // names none.
      String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
      T result = JsonUtil.deserializeToObject(json, responseClass);
      // A null result from JsonUtil is reported as a ParseError, so the listener never receives
      // null.
      if (result == null) {
        return Response.error(new ParseError(response));
      }
      return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException | JsonParseException e) {
      return Response.error(new ParseError(e));
    }
  }

  @Override
  protected void deliverResponse(T response) {
    listener.onResponse(response);
  }
}
