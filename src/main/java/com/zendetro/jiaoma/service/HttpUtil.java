/*
 * Wraps Retrofit calls for GET, POST, PUT and single-image upload so that each one shows a
 * progress dialog, runs asynchronously through the service from RetrofitHelper, and reports to a
 * LoadHandler. Every public method follows one path: create the dialog, build the call (turning a
 * JSONObject or Map into a UTF-8 JSON body where needed), enqueue it, then branch on the HTTP
 * status in onResponse. Status 200 hands the body text to onSuccess. A 403 goes through the
 * private login helper, which clears the stored user data, asks for a login and ends with the
 * caller's onLogin. Any other status, and any transport failure, ends in onFailure. In each branch
 * the dialog is dismissed after the handler call, so the handler runs while it is still up.
 */
package com.zendetro.jiaoma.service;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;
import com.zendetro.jiaoma.util.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 常用http请求
 */
public class HttpUtil {

    /**
     * get请求
     */
    public static void getRequest(Context context, String url, Map<String, String> object, final LoadHandler handler){
        // The dialog is created before the call is built, so it covers the whole request. It is
        // captured by the callback below and closed only from there, in whichever branch finishes
        // the request.
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        // The query map is handed to the server interface together with the URL. The call is only
        // prepared here and sends nothing until enqueue.
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().getRequest(url, object);
        // enqueue returns at once, so getRequest comes back before any handler method runs. The
        // result arrives in one of the two callbacks below.
        call.enqueue(new Callback<ResponseBody>() {
            // Retrofit calls onResponse for any HTTP reply, error codes included, so the status
            // switch below decides between success and failure. onFailure is left for requests
            // that got no reply at all.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                // The switch compares exact codes, so success means 200 alone and not the whole
                // 2xx range.
                switch (code) {
                    case 200:  // 一切正常
                        String data ;
                        try {
                            // string() reads the whole body into memory as text. An OkHttp body
                            // can be consumed only once, so data is the single copy handed on.
                            data = response.body().string();
                            // onSuccess receives the raw body text. Any parsing is left to the
                            // handler.
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try so the dialog closes whether reading the body
                        // worked or threw IOException. onSuccess has already run by then, with the
                        // dialog still up.
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        // login calls this wrapper's onLogin before it returns. The 403 branch
                        // therefore finishes inside this callback, in order: user data cleared,
                        // login requested, caller's onLogin, dialog dismissed.
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                getRequest(context, url, object, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // Forwards the failure unchanged, then closes the dialog of the
                                // request that got the 403.
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                // This is the path login takes. The caller learns a login is
                                // needed, then the dialog of the 403 request closes.
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        // The handler receives no status code here, so 404, 701, 500 and any other
                        // code look the same to it. A handler that must tell them apart cannot do
                        // so from these arguments.
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    // 701 gets the same treatment as default. Removing or reordering these cases
                    // would not change behaviour.
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    // Catches every code without its own case, for example 201, 204, 401 or 502,
                    // and reports each as a failure.
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP reply arrived, for example after a network error. Unlike
                // the status branches, the real call and throwable are passed through.
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * get请求
     */
    public static void getRequest(final Context context, final String url, final LoadHandler handler){
        // Same flow as the map version above, but no query map is sent.
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        // Builds the call from the URL alone, so any query string must already be part of url.
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().getRequest(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                switch (code) {
                    case 200:  // 一切正常
                        String data;
                        try {
                            data = response.body().string();
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        // As in the map GET, the wrapper holds this request's dialog so that the
                        // login path can close it.
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                getRequest(context, url, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * post请求, 不带body体
     */
    public static void postRequest(final Context context, final String url, final LoadHandler handler){
        // POST with no body. It uses the same dialog, status switch and 403 handling as the GET
        // methods; only the server call differs.
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        // No RequestBody is built here; only the URL is handed to the service.
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().postRequest(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                switch (code) {
                    case 200:  // 一切正常
                        String data;
                        try {
                            data = response.body().string();
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        // Same login path as the GET methods: the wrapper's onLogin forwards to
                        // the caller and closes this dialog.
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                postRequest(context, url, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * post请求
     */
    public static void postRequest(final Context context, final String url, final JSONObject object, final LoadHandler handler){
        // The dialog comes first. The JSON body below is built from object on the calling thread
        // before anything is enqueued.
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        // Inside this method the local JSON is a MediaType and hides the fastjson JSON class. The
        // fastjson class can only be reached here by its fully qualified name.
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // org.json's toString() yields compact JSON text, which is encoded with the charset named
        // in the media type. For example, {"a":1} becomes a 7-byte body.
        RequestBody body = RequestBody.create(JSON, object.toString());
        // Passing a RequestBody selects the service's postRequest(url, RequestBody) overload,
        // which the isList method also uses.
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().postRequest(url, body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                switch (code) {
                    case 200:  // 一切正常
                        String data;
                        try {
                            data = response.body().string();
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                postRequest(context, url, object, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * post请求
     */
    public static void postRequest(final Context context, final String url, final Map<String,Object> object, final boolean isList, final LoadHandler handler){
        // Map variant that serializes with fastjson instead of org.json. Otherwise it follows the
        // same flow as the JSONObject POST.
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        // Named mediaType rather than JSON. A local called JSON would take precedence over the
        // fastjson class used on the next line, and JSON.toJSONString would no longer compile.
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        // fastjson writes the map's entries as one JSON object. A map holding name→"a" and n→2
        // becomes an object with "name":"a" and "n":2, and nested maps and lists are written out
        // recursively.
        RequestBody body = RequestBody.create(mediaType, JSON.toJSONString(object));
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().postRequest(url, body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                switch (code) {
                    case 200:  // 一切正常
                        String data;
                        try {
                            data = response.body().string();
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                postRequest(context, url, object, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * post请求
     */
    public static void postRequest(final Context context, final String url, final Map<String,Object> object, final LoadHandler handler){
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        // The map itself is passed, so Java picks the service's postRequest overload whose second
        // parameter is a Map rather than the RequestBody one, based on the argument's static type.
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().postRequest(url, object);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                switch (code) {
                    case 200:  // 一切正常
                        String data;
                        try {
                            data = response.body().string();
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                postRequest(context, url, object, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * 上传单张图片请求, binary请求
     * @param context  上下文
     * @param url       请求地址
     * @param file      图片
     * @param handler     回调
     */
    public static void uploadSingleImage(final Context context, final String url, final File file, final LoadHandler handler){
        // Same dialog and status handling as the other methods. What differs is the multipart body
        // built from file.
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        // Takes the text after the last dot: "photo.jpg" gives "jpg" and "a.b.png" gives "png".
        // With no dot, lastIndexOf is -1, so substring(0) returns the whole name. A name ending in
        // a dot gives an empty suffix.
        String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // The media type is "image/" plus the suffix, so "jpg" yields image/jpg. If that text is
        // not a valid type, MediaType.parse returns null and the part goes without a content type.
        // The file's bytes are read when the body is written, not here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + suffix), file);  // 通用写法
        // Wraps the body as a form part named "file" that carries the file's own name as its
        // filename, so the server sees, for example, filename="photo.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().uploadSingleImage(url,body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                switch (code) {
                    case 200:  // 一切正常
                        String data;
                        try {
                            data = response.body().string();
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        // The 403 path here is the same as in the other methods and ends with the
                        // caller's onLogin.
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                uploadSingleImage(context, url, file, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        // For these statuses the handler receives a failure with a null call and a
                        // null throwable, and the dialog is dismissed.
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures reach the handler with the call and the throwable.
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * put请求
     */
    public static void putRequest(final Context context, final String url, final JSONObject object, final LoadHandler handler){
        // PUT counterpart of the JSONObject POST. It sends the same UTF-8 JSON body and uses the
        // same status handling, but goes through the service's putRequest.
        final Dialog dialog = ViewUtils.createProgressDialog(context, "请稍候...");
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // Here too the local JSON is the MediaType, so the body text comes from org.json's
        // toString and not from fastjson.
        RequestBody body = RequestBody.create(JSON, object.toString());
        Call<ResponseBody> call = RetrofitHelper.getInstance().getServer().putRequest(url, body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();  // 请求结果的状态码
                switch (code) {
                    case 200:  // 一切正常
                        String data;
                        try {
                            data = response.body().string();
                            handler.onSuccess(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;
                    case 403:  // 登录过期重新登录
                        login(context, new LoadHandler() {
                            @Override
                            public void onSuccess(String data) {
                                putRequest(context, url, object, handler);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                handler.onFailure(call, t);
                                dialog.dismiss();
                            }

                            @Override
                            public void onLogin() {
                                handler.onLogin();
                                dialog.dismiss();
                            }
                        });
                        break;
                    case 404: // 错误url请求
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 701:
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    case 500:  // 服务器错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                    default:  // 其他错误
                        handler.onFailure(null,null);
                        dialog.dismiss();
                        break;
                }
            }

            // Same transport-failure path as the other methods. Because the handler receives the
            // real call, it can check, for example, call.isCanceled().
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handler.onFailure(call, t);
                dialog.dismiss();
            }
        });
    }

    /**
     * Called only from the 403 branches above. It finishes by calling the passed handler's onLogin
     * synchronously, so each 403 ends with the caller's onLogin and the dialog closing before the
     * response callback returns.
     */
    private static void login(Context context, LoadHandler handler){
        // 登录过期：清除失效的登录信息，转到登录页(登录后回到当前页)，本次请求以onLogin结束
        LoginHelper.clearUserData(context);
        // Runs after clearUserData, so the login request starts from a cleared state.
        LoginHelper.requestLoginBeforeUse(context);
        // Last step, so the caller's onLogin runs only after the stored user data is cleared and
        // the login is requested. The wrapper handler then closes the request's dialog.
        handler.onLogin();
    }
}
