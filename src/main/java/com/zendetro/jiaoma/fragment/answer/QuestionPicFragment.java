/*
 * Shows one picture from a URL with pinch zoom and can save it as a JPEG. onCreate reads the URL
 * from the arguments. onCreateView inflates the layout, prepares the save progress dialog,
 * attaches zoom handling to the image view and starts a Glide bitmap load through a
 * progress-reporting target. When the bitmap arrives it is kept and zoom is switched on. Saving
 * writes that bitmap on a worker thread, asks the media scanner to index the file, then dismisses
 * the dialog and shows a toast on the UI thread.
 */
package com.zendetro.jiaoma.fragment.answer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.LazyFragment;
import com.zendetro.jiaoma.helper.CacheDirManager;
import com.zendetro.jiaoma.util.LogUtil;
import com.zendetro.jiaoma.util.ThreadManager;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.util.imageload.listener.CustomProgressTarget;
import com.zendetro.jiaoma.widget.CustomDialog;
import com.zendetro.jiaoma.widget.photoview.PhotoViewAttacher;
import com.zendetro.jiaoma.widget.popmenu.ActionSheetDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class QuestionPicFragment extends LazyFragment{

	/** 颤动时长 */
	private static final long VIBRATE_DURATION = 50L;
	private Vibrator vibrator;
	private CustomDialog builder;
	private PhotoViewAttacher mAttacher;
	private String url;
	private ImageView imageView;
	/**
	 * Null until the load succeeds; a save attempted before then does nothing.
	 */
	private Bitmap mBitmap;
	private View progressBar;
	private View errorpage;
	/**
	 * Non-cancelable dialog shown when a save starts and dismissed by the UI-thread callback once
	 * the write ends.
	 */
	private Dialog saveImageProgress;

	public static QuestionPicFragment get(String url) {
		QuestionPicFragment fragment = new QuestionPicFragment();
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			url=args.getString("url");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
		View view = inflater.inflate(R.layout.fragment_invoice_pic, container, false);
		saveImageProgress = ViewUtils.createProgressDialog(mContext, "保存中...", false);
		initImageview(view);
		loadImage();
		return view;
	}
	
	private void initImageview(View view){
		imageView = (ImageView) view.findViewById(R.id.iv_invoicepic);
		// Created before loadImage so that onResourceReady can switch zoom on for this same image
		// view.
		mAttacher = new PhotoViewAttacher(imageView);
	}

	private void loadImage() {
		// Loads at high priority with a 500 ms cross-fade, asking Glide for a bitmap sized to 1200
		// by 6000 pixels instead of the view's own size.
		GlideApp.with(mContext).asBitmap()
                .load(url)
                .priority(Priority.HIGH)
                .transition(BitmapTransitionOptions.withCrossFade(500))
                .override(1200,6000)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false passes the failure on to Glide's normal handling on the
                        // target.
                        return false;
                    }

                    @Override
				public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
					LogUtil.e("onResourceReady");
					mAttacher.setZoomable(true);
					mBitmap=resource;
					// Returning false still lets the target below display the bitmap; the listener
					// only records it and enables zoom.
					return false;
				}}).into(new CustomProgressTarget<Bitmap>(url,new BitmapImageViewTarget(imageView),this) {
					@Override
					protected void onConnecting() {
						LogUtil.e("aaaa", "onConnecting:" );
					}
					@Override
					protected void onDownloading(long bytesRead, long expectedLength) {
						LogUtil.e("aaaa", "update:" + bytesRead + "---total：" + expectedLength);
					}

					@Override
					protected void onDownloaded() {
						LogUtil.e("aaaa", "onDownloaded:" );
					}

					@Override
					protected void onDelivered() {
						LogUtil.e("aaaa", "onDelivered:" );
					}

					@Override
					public void onLoadStarted(Drawable placeholder) {
						super.onLoadStarted(placeholder);
						LogUtil.e("onLoadStarted");
					}
				});
	}
	
	private void shouldRefresh(){
		loadImage();
	}

	private void showSaveDialog(){
		new ActionSheetDialog(mContext).builder()
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.addSheetItem("保存至本地", ActionSheetDialog.SheetItemColor.BLACK,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								saveImageToGallery(mContext,mBitmap);
							}
						}).show();
	}

	/**
	 * 保存bitmap到本地
	 *
	 * @param context 上下文
	 * @param bmp     要保存的Bitmap
	 */
	public void saveImageToGallery(final Context context, final Bitmap bmp) {
		// A null bitmap, as before the image has loaded, returns at once with no dialog and no
		// toast.
		if (null != bmp) {
			saveImageProgress.show();
			ThreadManager.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					File appDir = new File(CacheDirManager.ELEC_INVOICE_IMAGE_DIR);
					if (!appDir.exists()) {
						appDir.mkdirs();
					}
					// Millisecond time stamps keep repeated saves from overwriting one another.
					String fileName = "jiaoma_" + System.currentTimeMillis() + ".jpg";
					final File file = new File(appDir, fileName);
					boolean saved = false;
					try {
						FileOutputStream fos = new FileOutputStream(file);
						// Quality 100 keeps the most JPEG detail; compress returns false when it
						// cannot encode, which leads to the failure toast.
						saved = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						fos.flush();
						fos.close();
					} catch (FileNotFoundException e) {
						saved = false;
						e.printStackTrace();
					} catch (IOException e) {
						saved = false;
						e.printStackTrace();
					}
					// Copied to a final local so the UI-thread runnable can read the result.
					final boolean success = saved;
					// The gallery scan is requested only after a successful write.
					if (success) {
						// 通知图库更新
						context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
					}

					// Needs parentActivity to still exist when the write finishes; the toast shows
					// the path only if the write succeeded.
					parentActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The null check guards the dismiss before the result toast is chosen.
							if (null != saveImageProgress) {
								saveImageProgress.dismiss();
							}
							if (success) {
								ViewUtils.commonShowToast(mContext, "已保存至：" + file.getAbsolutePath());
							} else {
								ViewUtils.commonShowToast(mContext, "保存失败");
							}
						}
					});
				}
			});
		}
	}

	@Override
	protected void init() {

	}

	@Override
	protected void lazyLoad() {

	}
}
