// Stand-in for org.calravio.ycvideoplayerlib.CustomVideoPlayerController: play/pause, seek bar, times, cover, full screen, back, trial limit with member prompt.
package org.calravio.ycvideoplayerlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import org.calravio.ycvideoplayerlib.listener.OnMemberClickListener;
import org.calravio.ycvideoplayerlib.listener.OnVideoBackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.calravio.ycvideoplayerlib.ConstantKeys.CurrentState.*;

public class CustomVideoPlayerController extends AbsVideoPlayerController {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView cover;
    private final ImageView centerStart;
    private final ProgressBar loading;
    private final TextView loadingText;
    private final LinearLayout top;
    private final TextView back;
    private final TextView title;
    private final LinearLayout bottom;
    private final TextView playPause;
    private final TextView position;
    private final SeekBar seek;
    private final TextView duration;
    private final TextView fullScreen;
    private final TextView message;
    private final LinearLayout member;
    private final TextView memberText;
    private final TextView memberAction;

    private long hideTime = 8000;
    private boolean topVisible = true;
    private boolean barsShown;
    private boolean trySee;
    private long trySeeTime;
    private boolean memberNeedLogin;
    private int memberType;
    private List<String> memberContent = new ArrayList<>();
    private int loadingType = 1;
    private OnVideoBackListener backListener;
    private OnMemberClickListener memberListener;
    private BroadcastReceiver netReceiver;

    private final Runnable hideBars = new Runnable() {
        @Override
        public void run() {
            showBars(false);
        }
    };

    public CustomVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, match());

        centerStart = new ImageView(context);
        centerStart.setImageResource(android.R.drawable.ic_media_play);
        centerStart.setContentDescription("播放");
        addView(centerStart, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        LinearLayout loadingBox = new LinearLayout(context);
        loadingBox.setOrientation(LinearLayout.VERTICAL);
        loadingBox.setGravity(Gravity.CENTER_HORIZONTAL);
        loading = new ProgressBar(context);
        loadingBox.addView(loading);
        loadingText = text("正在缓冲...");
        loadingBox.addView(loadingText);
        addView(loadingBox, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        back = text("\u2190");
        back.setPadding(dp(12), dp(8), dp(12), dp(8));
        top.addView(back);
        title = text("");
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        playPause = text("\u25B6");
        playPause.setPadding(dp(12), dp(8), dp(8), dp(8));
        bottom.addView(playPause);
        position = text("00:00");
        bottom.addView(position);
        seek = new SeekBar(context);
        bottom.addView(seek, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        duration = text("00:00");
        bottom.addView(duration);
        fullScreen = text("\u2922");
        fullScreen.setPadding(dp(8), dp(8), dp(12), dp(8));
        bottom.addView(fullScreen);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        message = text("");
        message.setPadding(dp(16), dp(8), dp(16), dp(8));
        addView(message, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        member = new LinearLayout(context);
        member.setOrientation(LinearLayout.VERTICAL);
        member.setGravity(Gravity.CENTER);
        member.setBackgroundColor(0xcc000000);
        member.setClickable(true);
        memberText = text("");
        member.addView(memberText);
        memberAction = text("");
        memberAction.setPadding(dp(16), dp(8), dp(16), dp(8));
        member.addView(memberAction);
        addView(member, match());

        centerStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer != null) {
                    if (videoPlayer.isIdle()) {
                        videoPlayer.start();
                    } else {
                        videoPlayer.restart();
                    }
                }
            }
        });
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer == null) {
                    return;
                }
                if (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying()) {
                    videoPlayer.pause();
                } else if (!trialOver()) {
                    videoPlayer.restart();
                }
            }
        });
        message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer != null) {
                    videoPlayer.restart();
                }
            }
        });
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer != null && videoPlayer.isFullScreen()) {
                    videoPlayer.exitFullScreen();
                } else if (backListener != null) {
                    backListener.onBackClick();
                }
            }
        });
        fullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer == null) {
                    return;
                }
                if (videoPlayer.isFullScreen()) {
                    videoPlayer.exitFullScreen();
                } else {
                    videoPlayer.enterFullScreen();
                }
            }
        });
        memberAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberListener != null) {
                    memberListener.onClick(memberNeedLogin ? ConstantKeys.LoginState.LOGIN : ConstantKeys.LoginState.MEMBER);
                }
            }
        });
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                handler.removeCallbacks(hideBars);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoPlayer == null) {
                    return;
                }
                long target = videoPlayer.getDuration() * seekBar.getProgress() / 100;
                if (trySee && target >= trySeeTime) {
                    target = Math.max(0, trySeeTime - 1000);
                }
                videoPlayer.seekTo(target);
                scheduleHide();
            }
        });
        registerNetChangedReceiver();
        reset();
    }

    public ImageView imageView() {
        return cover;
    }

    /** How long the bars stay after a tap, in milliseconds. */
    public void setHideTime(long hideTime) {
        this.hideTime = hideTime;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Whether the top bar (back and title) shows with the bottom bar outside full screen. */
    public void setTopVisibility(boolean visible) {
        topVisible = visible;
        top.setVisibility(barsShown && topVisible ? VISIBLE : GONE);
    }

    public void setOnVideoBackListener(OnVideoBackListener listener) {
        backListener = listener;
    }

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        memberListener = listener;
    }

    /** With isTrySee, playback stops at time (ms) and the member prompt shows. */
    public void setTrySeeTime(boolean isTrySee, long time) {
        trySee = isTrySee;
        trySeeTime = time;
    }

    /**
     * What the member prompt asks: with needLogin it asks to log in (code 1101, text 0 of the
     * member content), otherwise to become a member (code 1102, text number type).
     */
    public void setMemberType(boolean needLogin, int type) {
        memberNeedLogin = needLogin;
        memberType = type;
    }

    public void setMemberContent(List<String> content) {
        memberContent = content == null ? new ArrayList<String>() : content;
    }

    /** 1: spinner only while loading; 2: spinner with a text. */
    public void setLoadingType(int type) {
        loadingType = type;
    }

    public void unRegisterNetChangedReceiver() {
        if (netReceiver != null) {
            getContext().unregisterReceiver(netReceiver);
            netReceiver = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void registerNetChangedReceiver() {
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if ((info == null || !info.isConnected()) && videoPlayer != null
                        && (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying())) {
                    videoPlayer.pause();
                    showMessage("网络已断开，点击重试");
                }
            }
        };
        getContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this stub a tap only toggles the bars. The real library also turns drags on the video
        // into gestures: horizontal drags seek, and vertical drags change brightness or volume.
        if (event.getAction() == MotionEvent.ACTION_UP && videoPlayer != null && !videoPlayer.isIdle()) {
            showBars(!barsShown);
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        message.setVisibility(GONE);
        switch (playState) {
            case STATE_PREPARING:
                centerStart.setVisibility(GONE);
                showLoading(true);
                break;
            case STATE_PREPARED:
                startUpdateProgressTimer();
                break;
            case STATE_PLAYING:
                cover.setVisibility(GONE);
                showLoading(false);
                playPause.setText("\u275A\u275A");
                startUpdateProgressTimer();
                showBars(true);
                break;
            case STATE_PAUSED:
                cancelUpdateProgressTimer();
                showLoading(false);
                playPause.setText("\u25B6");
                handler.removeCallbacks(hideBars);
                showBars(true);
                break;
            case STATE_BUFFERING_PLAYING:
            case STATE_BUFFERING_PAUSED:
                showLoading(true);
                break;
            case STATE_COMPLETED:
                cancelUpdateProgressTimer();
                showBars(false);
                cover.setVisibility(VISIBLE);
                showMessage("重新播放");
                break;
            case STATE_ERROR:
                cancelUpdateProgressTimer();
                showLoading(false);
                showBars(false);
                showMessage("播放错误，点击重试");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (videoPlayer != null && (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying())) {
            startUpdateProgressTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelUpdateProgressTimer();
        handler.removeCallbacks(hideBars);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onPlayModeChanged(int playMode) {
        fullScreen.setText(playMode == ConstantKeys.PlayMode.MODE_FULL_SCREEN ? "\u2921" : "\u2922");
        top.setVisibility(barsShown && (topVisible || playMode == ConstantKeys.PlayMode.MODE_FULL_SCREEN) ? VISIBLE : GONE);
    }

    @Override
    protected void reset() {
        cancelUpdateProgressTimer();
        handler.removeCallbacks(hideBars);
        cover.setVisibility(VISIBLE);
        centerStart.setVisibility(VISIBLE);
        showLoading(false);
        message.setVisibility(GONE);
        member.setVisibility(GONE);
        seek.setProgress(0);
        seek.setSecondaryProgress(0);
        position.setText(format(0));
        duration.setText(format(0));
        playPause.setText("\u25B6");
        showBars(false);
    }

    @Override
    protected void updateProgress() {
        if (videoPlayer == null) {
            return;
        }
        long now = videoPlayer.getCurrentPosition();
        long total = videoPlayer.getDuration();
        position.setText(format(now));
        duration.setText(format(total));
        seek.setSecondaryProgress(videoPlayer.getBufferPercentage());
        seek.setProgress(total <= 0 ? 0 : (int) (100 * now / total));
        if (trialOver() && (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying())) {
            videoPlayer.pause();
            showMemberPrompt();
        }
    }

    private boolean trialOver() {
        return trySee && videoPlayer != null && videoPlayer.getCurrentPosition() >= trySeeTime;
    }

    private void showMemberPrompt() {
        int index = memberNeedLogin ? 0 : memberType;
        String text = index >= 0 && index < memberContent.size() ? memberContent.get(index)
                : (memberNeedLogin ? "试看结束，请登录观看" : "试看结束，请开通会员观看");
        memberText.setText(text);
        memberAction.setText(memberNeedLogin ? "登录" : "开通会员");
        member.setVisibility(VISIBLE);
        showBars(false);
    }

    private void showLoading(boolean show) {
        loading.setVisibility(show ? VISIBLE : GONE);
        loadingText.setVisibility(show && loadingType == 2 ? VISIBLE : GONE);
    }

    private void showMessage(String text) {
        message.setText(text);
        message.setVisibility(VISIBLE);
    }

    private void showBars(boolean show) {
        barsShown = show;
        boolean full = videoPlayer != null && videoPlayer.isFullScreen();
        top.setVisibility(show && (topVisible || full) ? VISIBLE : GONE);
        bottom.setVisibility(show ? VISIBLE : GONE);
        handler.removeCallbacks(hideBars);
        if (show) {
            scheduleHide();
        }
    }

    private void scheduleHide() {
        handler.removeCallbacks(hideBars);
        if (videoPlayer != null && (videoPlayer.isPlaying() || videoPlayer.isBufferingPlaying())) {
            handler.postDelayed(hideBars, hideTime);
        }
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static LayoutParams match() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
