// Stand-in for com.yanzhenjie.durban.Durban of the Durban image-crop library: builds a crop request and starts DurbanActivity, which crops with the Bitmap APIs (centred, to the aspect ratio and maximum size) and returns the output paths to onActivityResult.
package com.yanzhenjie.durban;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 图片裁剪：Durban.with(activity)...requestCode(code).start()，结果在 onActivityResult 里用 parseResult 取得。
 * 裁剪不经界面：取图片中心按 aspectRatio 的最大区域，缩到 maxWidthHeight 以内，写入 outputDirectory。
 * title、各栏颜色、gesture、controller 只用于裁剪界面，这里不起作用。
 */
public class Durban {

    static final String KEY_INPUT_PATHS = "durban.input_paths";
    static final String KEY_OUTPUT_DIRECTORY = "durban.output_directory";
    static final String KEY_MAX_WIDTH = "durban.max_width";
    static final String KEY_MAX_HEIGHT = "durban.max_height";
    static final String KEY_ASPECT_X = "durban.aspect_x";
    static final String KEY_ASPECT_Y = "durban.aspect_y";
    static final String KEY_COMPRESS_FORMAT = "durban.compress_format";
    static final String KEY_COMPRESS_QUALITY = "durban.compress_quality";
    static final String KEY_OUTPUT_PATHS = "durban.output_paths";

    /** compressFormat: JPEG */
    public static final int COMPRESS_JPEG = 0;
    /** compressFormat: PNG */
    public static final int COMPRESS_PNG = 1;

    private final Activity activity;
    private final Intent intent;
    private int requestCode;

    private Durban(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, DurbanActivity.class);
    }

    public static Durban with(Activity activity) {
        return new Durban(activity);
    }

    public Durban title(String title) {
        return this;
    }

    public Durban statusBarColor(int color) {
        return this;
    }

    public Durban toolBarColor(int color) {
        return this;
    }

    public Durban navigationBarColor(int color) {
        return this;
    }

    public Durban inputImagePaths(String... imagePaths) {
        intent.putStringArrayListExtra(KEY_INPUT_PATHS, new ArrayList<>(Arrays.asList(imagePaths)));
        return this;
    }

    public Durban outputDirectory(String directory) {
        intent.putExtra(KEY_OUTPUT_DIRECTORY, directory);
        return this;
    }

    public Durban maxWidthHeight(int width, int height) {
        intent.putExtra(KEY_MAX_WIDTH, width);
        intent.putExtra(KEY_MAX_HEIGHT, height);
        return this;
    }

    public Durban aspectRatio(float x, float y) {
        intent.putExtra(KEY_ASPECT_X, x);
        intent.putExtra(KEY_ASPECT_Y, y);
        return this;
    }

    /**
     * @param format COMPRESS_JPEG or COMPRESS_PNG
     */
    public Durban compressFormat(int format) {
        intent.putExtra(KEY_COMPRESS_FORMAT, format);
        return this;
    }

    public Durban compressQuality(int quality) {
        intent.putExtra(KEY_COMPRESS_QUALITY, quality);
        return this;
    }

    public Durban gesture(int gesture) {
        return this;
    }

    public Durban controller(Controller controller) {
        return this;
    }

    public Durban requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 裁剪后的图片路径，顺序同输入；没有结果时为 null
     */
    public static ArrayList<String> parseResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(KEY_OUTPUT_PATHS);
    }
}
