// Stand-in for me.nereo.multi_image_selector.MultiImageSelectorActivity: asks the system picker (or camera) and returns the files as a list of Image.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.Image;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_MEDIA_TYPE = "media_type";
    /** ArrayList of Image, set on the result Intent. */
    public static final String EXTRA_RESULT = "select_result";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_PICK = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent args = getIntent();
        boolean video = MultiImageSelector.MediaType.VIDEO.name().equals(args.getStringExtra(EXTRA_MEDIA_TYPE));
        boolean multi = args.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_MULTI;

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(video ? "video/*" : "image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        Intent chooser = Intent.createChooser(pick, null);
        if (args.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            Intent camera = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Image> result = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = Math.max(1, getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9));
            try {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // The system picker cannot be held to a count, so files picked beyond max are
                    // dropped without notice, where the library's own grid stops the user at the
                    // limit.
                    for (int i = 0; i < clip.getItemCount() && result.size() < max; i++) {
                        result.add(copy(clip.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    result.add(copy(data.getData()));
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    // Camera shots thus come out at thumbnail size, unlike the library's camera,
                    // which writes a full-size photo to a file.
                    result.add(save((Bitmap) data.getExtras().get("data")));
                }
            } catch (IOException e) {
                Log.e("MultiImageSelector", "cannot read the picked file", e);
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        }
        finish();
    }

    private File newFile(String name) {
        File dir = new File(getCacheDir(), "multi_image_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + name);
    }

    /** A file:// uri is used as it is; other content is copied into the cache so the app gets a path. */
    private Image copy(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return new Image(file.getAbsolutePath(), file.getName(), file.lastModified());
        }
        String segment = uri.getLastPathSegment();
        File file = newFile(segment == null ? "media" : new File(segment).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return new Image(file.getAbsolutePath(), file.getName(), file.lastModified());
    }

    /** The camera without an output file hands back a small bitmap; it is stored as a JPEG. */
    private Image save(Bitmap bitmap) throws IOException {
        File file = newFile("camera.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Image(file.getAbsolutePath(), file.getName(), file.lastModified());
    }
}
