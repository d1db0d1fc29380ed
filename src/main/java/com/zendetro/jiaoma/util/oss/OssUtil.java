/*
 * Uploads one local file as a multipart form to the server's upload path and hands back the stored
 * address. upImage and upVideo both go through upload, which checks the file, builds the request
 * and enqueues it on one shared OkHttp client. A missing file, a network failure and a finished
 * response each end in answer, which posts to the main looper and calls successVideo or successImg
 * according to the video flag. A null address means the upload failed. The single instance is
 * created lazily by a holder class.
 */
package com.zendetro.jiaoma.util.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.UrlHelper;
import com.zendetro.jiaoma.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传：把本地图片或视频以 multipart/form-data（字段 file）传到服务端的 upload 路径，回调中给出存储后的文件地址。
 * 回调在主线程；上传失败时地址为 null。
 */
public class OssUtil {
    /**
     * One client serves every upload, so its connection pool and dispatcher are reused. The long
     * write timeout covers sending the whole file body.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp runs its callbacks on its own background threads, so results are posted through this
     * main-looper handler before they reach the caller.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OssUtil getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 上传图片，结果经 successImg 返回
     */
    public void upImage(Context context, OssUpCallback callback, String name, String path) {
        upload(callback, name, path, false);
    }

    /**
     * 上传视频，结果经 successVideo 返回
     */
    public void upVideo(Context context, OssUpCallback callback, String name, String path) {
        upload(callback, name, path, true);
    }

    private void upload(final OssUpCallback callback, String name, String path, final boolean video) {
        File file = new File(path);
        // A path that is missing or is a directory fails at once, with no request sent. The
        // callback still comes later through the main handler, not inline.
        if (!file.isFile()) {
            answer(callback, null, video);
            return;
        }
        // The type is guessed from the name's extension, not from the path. For example, "a.jpg"
        // gives image/jpeg, while an unknown extension gives null and falls back to octet-stream.
        String type = URLConnection.guessContentTypeFromName(name);
        RequestBody fileBody = RequestBody.create(
                MediaType.parse(type != null ? type : "application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", name, fileBody)
                .build();
        String base = UrlHelper.getBaseUrl();
        Request request = new Request.Builder()
                .url((base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/upload")
                .header("jm-token", StringUtils.null2Length0(LoginHelper.token))
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callback, null, video);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String url = null;
                try {
                    if (response.isSuccessful()) {
                        // The body must be a JSON object with status "SUCCESS" and the address as
                        // a string in data. For example, {"status":"SUCCESS","data":"x.jpg"}
                        // yields "x.jpg". Any other shape, or a non-2xx code, which skips parsing,
                        // leaves url null.
                        JsonObject envelope = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        if (envelope.has("status") && "SUCCESS".equals(envelope.get("status").getAsString())
                                && envelope.has("data") && !envelope.get("data").isJsonNull()) {
                            url = envelope.get("data").getAsString();
                        }
                    }
                } catch (RuntimeException e) {
                    // Not the JSON envelope: the upload counts as failed.
                } finally {
                    // Closing in finally releases the connection even when parsing threw.
                    response.close();
                }
                answer(callback, url, video);
            }
        });
    }

    /**
     * Success and failure both arrive on the main thread, and only the one callback method that
     * matches the upload kind is called.
     */
    private void answer(final OssUpCallback callback, final String url, final boolean video) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (video) {
                    callback.successVideo(url);
                } else {
                    callback.successImg(url);
                }
            }
        });
    }

    public interface OssUpCallback {
        /**
         * @param img_url 图片地址，失败时为 null
         */
        void successImg(String img_url);

        /**
         * @param video_url 视频地址，失败时为 null
         */
        void successVideo(String video_url);

        void inProgress(long progress, long zong);
    }

    // 单例持有者
    static class InstanceHolder {
        /**
         * The holder class is initialised on the first getInstance call, and JVM class
         * initialisation creates the instance exactly once.
         */
        final static OssUtil instance = new OssUtil();
    }
}
