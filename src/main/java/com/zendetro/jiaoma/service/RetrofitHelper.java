/*
 * Keeps one Retrofit Server per base address string; getInstance compares that string on every
 * call. Each outgoing request passes through an OkHttp interceptor that adds the token header.
 * Enqueued call callbacks are posted to the main looper. Server methods take a path resolved
 * against the base address and return the raw ResponseBody for the caller to parse.
 */
package com.zendetro.jiaoma.service;

import android.os.Handler;
import android.os.Looper;

import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.UrlHelper;
import com.zendetro.jiaoma.util.StringUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * HttpUtil使用的Retrofit客户端：地址为UrlHelper.getBaseUrl()加上相对路径，
 * 每个请求带登录token(请求头jm-token，同NoHttp的BaseRequest)，回调在主线程。
 * 基础地址改变(切换测试服务器)后重新创建。
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private final String baseUrl;
    private final Server server;

    private RetrofitHelper(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // The token is read on every request, so login and logout take effect
                        // without rebuilding the client. Null becomes "" because OkHttp rejects a
                        // null header value.
                        return chain.proceed(chain.request().newBuilder()
                                .header("jm-token", StringUtils.null2Length0(LoginHelper.token))
                                .build());
                    }
                })
                .build();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        server = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Only enqueue() callbacks go through this executor; execute() still
                        // returns on the calling thread.
                        mainHandler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Server.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        String url = UrlHelper.getBaseUrl();
        // Any string difference, even just a trailing slash, builds a new client. Calls already
        // created keep using the old one.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitHelper(url);
        }
        return instance;
    }

    public Server getServer() {
        return server;
    }

    /**
     * url均为相对于基础地址的路径，例如"jm-rfq-service/purchase/detail"
     */
    public interface Server {
        /**
         * Map entries become URL query parameters after the path.
         */
        @GET
        Call<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> params);

        @GET
        Call<ResponseBody> getRequest(@Url String url);

        @POST
        Call<ResponseBody> postRequest(@Url String url);

        @POST
        Call<ResponseBody> postRequest(@Url String url, @Body RequestBody body);

        /**
         * map以JSON正文发送
         */
        @POST
        Call<ResponseBody> postRequest(@Url String url, @Body Map<String, Object> body);

        @Multipart
        @POST
        Call<ResponseBody> uploadSingleImage(@Url String url, @Part MultipartBody.Part file);

        @PUT
        Call<ResponseBody> putRequest(@Url String url, @Body RequestBody body);
    }
}
