// Stand-in for cn.finalteam.rxgalleryfinal.RxGalleryFinal: picks one image or video through the system picker and reports it as a readable file.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class RxGalleryFinal {

    private final Activity activity;
    private boolean video;
    private RxBusResultDisposable<ImageRadioResultEvent> subscriber;

    private RxGalleryFinal(Activity activity) {
        this.activity = activity;
    }

    /** The context must be the Activity that opens the picker. */
    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal((Activity) context);
    }

    public RxGalleryFinal image() {
        video = false;
        return this;
    }

    public RxGalleryFinal video() {
        video = true;
        return this;
    }

    /** Single choice; the only mode this stand-in has. */
    public RxGalleryFinal radio() {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageRadioResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(video ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        PickFragment.attach(activity).pick(intent, subscriber);
    }

    /** Copies the picked content into the app's cache, unless it already is a plain file. */
    static MediaBean toMediaBean(Context context, Uri uri) throws IOException {
        // Only the original path is set; the library fills a MediaBean from the media store with
        // more fields, which keep their defaults here.
        MediaBean bean = new MediaBean();
        ContentResolver resolver = context.getContentResolver();
        if ("file".equals(uri.getScheme())) {
            bean.setOriginalPath(uri.getPath());
        } else {
            // Unlike the library, which reports the media file's own path, a content URI yields
            // the path of this copy, named with a millisecond-time prefix.
            File dir = new File(context.getCacheDir(), "rxgalleryfinal");
            dir.mkdirs();
            String name = uri.getLastPathSegment() == null ? "media" : new File(uri.getLastPathSegment()).getName();
            File file = new File(dir, System.currentTimeMillis() + "_" + name);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            bean.setOriginalPath(file.getAbsolutePath());
        }
        return bean;
    }

    /** View-less fragment that receives the picker's result for its Activity. */
    @SuppressWarnings("deprecation")
    public static class PickFragment extends Fragment {
        private static final String TAG = "cn.finalteam.rxgalleryfinal.PickFragment";
        private static final int REQUEST_PICK = 0x6a1;
        private RxBusResultDisposable<ImageRadioResultEvent> subscriber;

        static PickFragment attach(Activity activity) {
            FragmentManager manager = activity.getFragmentManager();
            PickFragment fragment = (PickFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PickFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            return fragment;
        }

        void pick(Intent intent, RxBusResultDisposable<ImageRadioResultEvent> subscriber) {
            this.subscriber = subscriber;
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                    || subscriber == null) {
                return;
            }
            try {
                subscriber.onNext(new ImageRadioResultEvent(toMediaBean(getActivity(), data.getData())));
            } catch (IOException e) {
                Log.e("RxGalleryFinal", "cannot read the picked file", e);
            }
        }
    }
}
