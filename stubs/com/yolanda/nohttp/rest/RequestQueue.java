// Stand-in for com.yolanda.nohttp.rest.RequestQueue: runs requests over HttpURLConnection on a thread pool and reports on the main thread.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.Binary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.tools.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private static final int TIMEOUT_MILLIS = 10000;

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> active = new CopyOnWriteArraySet<>();

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        active.add(request);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) {
                    listener.onStart(what);
                }
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = execute(request);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        active.remove(request);
                        if (request.isCanceled()) {
                            return;
                        }
                        if (response.isSucceed()) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    public void cancelBySign(Object sign) {
        for (Request<?> request : active) {
            Object own = request.getCancelSign();
            if (own == sign || (own != null && own.equals(sign))) {
                request.cancel();
                active.remove(request);
            }
        }
    }

    public void cancelAll() {
        for (Request<?> request : active) {
            request.cancel();
        }
        active.clear();
    }

    /** Cancels what is pending and accepts no more work. */
    public void stop() {
        cancelAll();
        executor.shutdownNow();
    }

    /**
     * Each call connects straight through HttpURLConnection with the fixed 10-second connect and
     * read timeouts and nothing from a cache; in NoHttp a request can set its own timeouts and can
     * be answered from the cache, depending on its cache mode.
     */
    private <T> Response<T> execute(Request<T> request) {
        long start = System.currentTimeMillis();
        int code = -1;
        Headers headers = null;
        HttpURLConnection connection = null;
        try {
            boolean withBody = request.getRequestMethod().allowRequestBody();
            String url = request.url();
            if (!withBody && !request.getParams().isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + encodeForm(request.getParams());
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(request.getRequestMethod().name());
            for (Map.Entry<String, List<String>> e : request.getHeaders().entrySet()) {
                for (String value : e.getValue()) {
                    connection.addRequestProperty(e.getKey(), value);
                }
            }
            if (withBody) {
                connection.setDoOutput(true);
                if (request.hasBinary()) {
                    String boundary = "----NoHttpBoundary" + System.nanoTime();
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    OutputStream out = connection.getOutputStream();
                    writeMultipart(out, request.getParams(), boundary);
                    out.close();
                } else {
                    byte[] body = encodeForm(request.getParams()).getBytes(StandardCharsets.UTF_8);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
            }
            code = connection.getResponseCode();
            headers = new Headers(connection.getHeaderFields());
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = new byte[0];
            if (in != null) {
                body = IOUtils.toByteArray(in);
                in.close();
            }
            T result;
            try {
                result = request.parseResponse(headers, body);
            } catch (Throwable t) {
                Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
                return new Response<>(request, code, headers, null, e, System.currentTimeMillis() - start);
            }
            return new Response<>(request, code, headers, result, null, System.currentTimeMillis() - start);
        } catch (SocketTimeoutException e) {
            return new Response<>(request, code, headers, null, new TimeoutError(e.getMessage(), e), System.currentTimeMillis() - start);
        } catch (IOException | RuntimeException e) {
            return new Response<>(request, code, headers, null, new NetworkError(e.getMessage(), e), System.currentTimeMillis() - start);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encodeForm(Map<String, List<Object>> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object value : e.getValue()) {
                if (value instanceof Binary) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static void writeMultipart(OutputStream out, Map<String, List<Object>> params, String boundary) throws IOException {
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object value : e.getValue()) {
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n");
                if (value instanceof Binary) {
                    Binary binary = (Binary) value;
                    head.append("Content-Disposition: form-data; name=\"").append(e.getKey())
                            .append("\"; filename=\"").append(binary.getFileName()).append("\"\r\n")
                            .append("Content-Type: ").append(binary.getMimeType()).append("\r\n\r\n");
                    out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                    binary.writeTo(out);
                } else {
                    head.append("Content-Disposition: form-data; name=\"").append(e.getKey()).append("\"\r\n")
                            .append("Content-Type: text/plain; charset=utf-8\r\n\r\n")
                            .append(value);
                    out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
