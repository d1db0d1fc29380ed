package com.zendetro.jiaoma.interfaces;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * service/HttpUtil请求的回调
 */
public interface LoadHandler {
    /**
     * HTTP 200，data为响应正文
     */
    void onSuccess(String data);

    /**
     * 网络失败时call与t为本次请求及异常；HTTP错误状态时两者都为null
     */
    void onFailure(Call<ResponseBody> call, Throwable t);

    /**
     * 登录已过期(HTTP 403)，已转到登录页
     */
    void onLogin();
}
