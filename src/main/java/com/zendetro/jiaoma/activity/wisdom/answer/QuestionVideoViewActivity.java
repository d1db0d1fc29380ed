/*
 * Plays one video URL in a full-screen player screen. onCreate finds the player, reads the "url"
 * extra and sets up the player with a custom controller. The controller's image is filled with a
 * bitmap that Glide loads from the same URL. The player follows the activity lifecycle: it is
 * suspended in onStop, resumed in onRestart and released in onDestroy. Back presses go first to
 * VideoPlayerManager, and the screen closes only when the manager does not handle them.
 */
package com.zendetro.jiaoma.activity.wisdom.answer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.imageload.GlideApp;

import org.calravio.ycvideoplayerlib.ConstantKeys;
import org.calravio.ycvideoplayerlib.CustomVideoPlayerController;
import org.calravio.ycvideoplayerlib.VideoPlayer;
import org.calravio.ycvideoplayerlib.VideoPlayerManager;
import org.calravio.ycvideoplayerlib.listener.OnVideoBackListener;

/**
 * 视频全屏
 */

public class QuestionVideoViewActivity extends BaseActivity {

    private VideoPlayer playerVideo;
    private CustomVideoPlayerController controller;
    /**
     * Video address from the intent; it feeds both the player and the Glide image load.
     */
    private String url;

    public static void openActivity(Context context, String url) {
        Intent intent = new Intent(context, QuestionVideoViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_video);
        initView();
        initControl();
    }

    private void initView() {
        playerVideo = (VideoPlayer) findViewById(R.id.player_video);
    }


    private void initControl() {
        initTopTitle("视频");
        this.url = getIntent().getStringExtra("url");

        initVideoView();
    }

    private void initVideoView() {
        // The IJK player type is passed straight to the player library.
        playerVideo.setPlayerType(ConstantKeys.IjkPlayerType.TYPE_IJK);
        // The player is set up before its controller is attached.
        playerVideo.setUp(url, null);
        //自定义播放控制器皮肤

        controller = new CustomVideoPlayerController(this);
        // The controls hide after a delay of 5000, with no title and the top bar hidden.
        controller.setHideTime(5000);
        controller.setTitle("");
        controller.setTopVisibility(false);
        // The controller image is letter-boxed on black.
        controller.imageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        controller.imageView().setBackgroundResource(R.color.black);
        // The controller's back button goes through onBackPressed, so it gets the same
        // release-then-close handling as the hardware back key.
        controller.setOnVideoBackListener(new OnVideoBackListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });

        playerVideo.setController(controller);

        // Glide decodes a bitmap from the video URL; when it is ready it is set as the controller
        // image.
        GlideApp.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                controller.imageView().setImageBitmap(resource);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        // The controller's network receiver is unregistered before the activity is torn down, and
        // the shared player is released after.
        controller.unRegisterNetChangedReceiver();
        super.onDestroy();
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If VideoPlayerManager consumes the back press, the activity stays open; otherwise the
        // player is released and the screen closes.
        if (!VideoPlayerManager.instance().onBackPressed()) {
            VideoPlayerManager.instance().releaseVideoPlayer();
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VideoPlayerManager.instance().resumeVideoPlayer();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen the back key only leaves full screen and consumes the event, so
        // onBackPressed is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && playerVideo.isFullScreen()) {
            playerVideo.exitFullScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
