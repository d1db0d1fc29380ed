// Stand-in for com.yanzhenjie.durban.DurbanActivity of the Durban image-crop library: a screen-less activity that crops the requested images with the Bitmap APIs and returns their paths.
package com.yanzhenjie.durban;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 按 Durban 的请求裁剪每张输入图片，RESULT_OK 带回输出路径；一张都没裁成时 RESULT_CANCELED。
 * 需要在清单中声明（无界面，宜用透明主题）。
 */
public class DurbanActivity extends Activity {

    private static final String TAG = "Durban";

    /**
     * Crops every image at once, centred on the requested ratio and shrunk to the maximum size,
     * then finishes without showing any screen; the library's own activity shows a crop screen
     * where the user places and adjusts the crop before confirming.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        ArrayList<String> inputs = request.getStringArrayListExtra(Durban.KEY_INPUT_PATHS);
        String directory = request.getStringExtra(Durban.KEY_OUTPUT_DIRECTORY);
        File outDir = directory == null ? new File(getCacheDir(), "durban") : new File(directory);
        outDir.mkdirs();

        ArrayList<String> outputs = new ArrayList<>();
        if (inputs != null) {
            for (int i = 0; i < inputs.size(); i++) {
                try {
                    outputs.add(crop(request, inputs.get(i), outDir, i));
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "crop failed: " + inputs.get(i), e);
                }
            }
        }
        if (outputs.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Durban.KEY_OUTPUT_PATHS, outputs));
        }
        finish();
    }

    private String crop(Intent request, String inputPath, File outDir, int index) throws IOException {
        int maxWidth = request.getIntExtra(Durban.KEY_MAX_WIDTH, 0);
        int maxHeight = request.getIntExtra(Durban.KEY_MAX_HEIGHT, 0);
        float aspectX = request.getFloatExtra(Durban.KEY_ASPECT_X, 0);
        float aspectY = request.getFloatExtra(Durban.KEY_ASPECT_Y, 0);
        boolean png = request.getIntExtra(Durban.KEY_COMPRESS_FORMAT, Durban.COMPRESS_JPEG) == Durban.COMPRESS_PNG;
        int quality = request.getIntExtra(Durban.KEY_COMPRESS_QUALITY, 90);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(inputPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image");
        }
        int degrees = exifDegrees(inputPath);
        boolean turned = degrees == 90 || degrees == 270;
        int srcW = turned ? bounds.outHeight : bounds.outWidth;
        int srcH = turned ? bounds.outWidth : bounds.outHeight;

        // Largest centred area with the requested ratio, then shrunk into the maximum size.
        float cropW = srcW;
        float cropH = srcH;
        if (aspectX > 0 && aspectY > 0) {
            if (srcW * aspectY > srcH * aspectX) {
                cropW = srcH * aspectX / aspectY;
            } else {
                cropH = srcW * aspectY / aspectX;
            }
        }
        float shrink = 1f;
        if (maxWidth > 0 && cropW > maxWidth) {
            shrink = maxWidth / cropW;
        }
        if (maxHeight > 0 && cropH * shrink > maxHeight) {
            shrink = maxHeight / cropH;
        }
        int outW = Math.max(1, Math.round(cropW * shrink));
        int outH = Math.max(1, Math.round(cropH * shrink));

        // Decode no larger than needed: halve while the crop area stays at least the output size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (cropW / (options.inSampleSize * 2) >= outW && cropH / (options.inSampleSize * 2) >= outH) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(inputPath, options);
        if (decoded == null) {
            throw new IOException("cannot decode");
        }

        // Maps the decoded picture straight onto the output: rotate upright, move the crop area's
        // corner to the origin, scale to the output size.
        float sample = (float) (turned ? decoded.getHeight() : decoded.getWidth()) / srcW;
        float left = (srcW - cropW) / 2f * sample;
        float top = (srcH - cropH) / 2f * sample;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        if (degrees == 90) {
            matrix.postTranslate(decoded.getHeight(), 0);
        } else if (degrees == 180) {
            matrix.postTranslate(decoded.getWidth(), decoded.getHeight());
        } else if (degrees == 270) {
            matrix.postTranslate(0, decoded.getWidth());
        }
        matrix.postTranslate(-left, -top);
        matrix.postScale(outW / (cropW * sample), outH / (cropH * sample));

        Bitmap output = Bitmap.createBitmap(outW, outH, png ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        if (!png) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawBitmap(decoded, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        decoded.recycle();

        File outFile = new File(outDir, "durban_" + System.currentTimeMillis() + "_" + index + (png ? ".png" : ".jpg"));
        OutputStream out = new FileOutputStream(outFile);
        try {
            output.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
            output.recycle();
        }
        return outFile.getAbsolutePath();
    }

    private static int exifDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
