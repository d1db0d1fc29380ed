/*
 * Loads video thumbnails in the background and shows them in ImageViews. A request first checks a
 * weak-reference cache keyed by the image path. On a miss, the view is recorded against that path,
 * the image is queued, and LoadRunnable is submitted if the LOAD_IMAGE flag shows it is not
 * already running. The runnable drains the queue, posting each 150x150 thumbnail as message 1000
 * to a main-thread Handler, which sets it on the recorded view and caches it.
 */
package me.nereo.multi_image_selector.utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.nereo.multi_image_selector.bean.Image;

public class VideoThumbEngine {

    /**
     * Created lazily by getInstance, so all callers share one queue, cache and thread pool.
     */
    private static VideoThumbEngine engine = null;

    private ConcurrentLinkedQueue<Image> mBmpQueue = new ConcurrentLinkedQueue<>();
    private ExecutorService executorService;
    /**
     * A cleared weak reference counts as a miss in getCacheImage, so the thumbnail is built again.
     */
    private Map<String, WeakReference<Bitmap>> mBlurBmpMap;
    /**
     * A later request for the same path replaces the view, so only the most recent view receives
     * the bitmap.
     */
    private Map<String, ImageView> mResultMap;

    private boolean LOAD_IMAGE = false ;

    private VideoThumbEngine() {
        executorService = Executors.newFixedThreadPool(2);
        mBlurBmpMap = new HashMap<>();
        mResultMap = new HashMap<>();
    }

    public static VideoThumbEngine getInstance() {
        if (engine == null) {
            engine = new VideoThumbEngine();
        }
        return engine;
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    String uri = msg.getData().getString("uri");
                    ImageView resultView = mResultMap.get(uri);
                    // A null thumbnail leaves the view unchanged and is not cached, but the
                    // pending entry is still removed below.
                    if (null != msg.obj && resultView != null) {
                        Bitmap bmp = (Bitmap) msg.obj;
                        resultView.setImageBitmap(bmp);
                        mBlurBmpMap.put(uri, new WeakReference<>(bmp));
                    }
                    mResultMap.remove(uri);
                    break;
            }
        }
    };
    // 创建一个线程 处理完后 重置开关变量
    private final LoadRunnable loadRunnable = new LoadRunnable(mBmpQueue, mHandler);

    public void getVideoThumbByUri(Image image, ImageView imageView) {

        Bitmap bitmap = getCacheImage(image.path);
        if (null != bitmap) {
            imageView.setImageBitmap(bitmap);
        } else {
            mResultMap.put(image.path, imageView);
            mBmpQueue.offer(image);
            // The flag is checked here under the same lock the runnable holds when it clears it. A
            // request that arrives while the runnable is finishing is therefore either picked up
            // by that runnable or starts a new one.
            synchronized (mBmpQueue) {
                if (!LOAD_IMAGE) {
                    LOAD_IMAGE = true ;
                    executorService.submit(loadRunnable);
                }
            }
        }
    }

    /**
     * 清理缓存
     */
    public void clearCache() {
        // Results still in flight for cleared paths find no view, so the handler drops them
        // without caching.
        mResultMap.clear();
        mBlurBmpMap.clear();
    }

    private Bitmap getCacheImage(String uri) {
        Bitmap bitmap = null;

        WeakReference<Bitmap> bitmapWeakReference = mBlurBmpMap.get(uri);
        if (null != bitmapWeakReference) {
            Bitmap bitmapBlur = bitmapWeakReference.get();
            if (null != bitmapBlur) {
                bitmap = bitmapBlur;
            }
        }
        return bitmap;
    }

    private class LoadRunnable implements Runnable {
        private final ConcurrentLinkedQueue<Image> mQueue;
        private final Handler handler;

        public LoadRunnable(ConcurrentLinkedQueue<Image> queue, Handler handler) {
            this.mQueue = queue;
            this.handler = handler;
        }

        @Override
        public void run() {

            // The loop exits only through the empty-queue check below, which clears the flag so
            // the next request submits the runnable again.
            while ( LOAD_IMAGE ) {
                Image image = mQueue.poll();
                Bitmap bitmap = FileUtils.createVideoThumbnail(image.path, 150, 150);
                Message message = handler.obtainMessage(1000);
                message.obj = bitmap;
                Bundle data = new Bundle();
                data.putString("uri", image.path);
                message.setData(data);
                handler.sendMessage(message);

                synchronized (mQueue) {
                    if ( mQueue.isEmpty() ) {
                      LOAD_IMAGE = false ;
                      return;
                    }
                }
            }
        }

    }
}
