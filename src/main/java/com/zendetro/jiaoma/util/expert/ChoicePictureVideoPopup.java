/*
 * Bottom-sheet menu offering picture, video or cancel; the choice goes back to the caller along
 * with an int the caller supplied when showing it. One lazily created instance is shared.
 * setChoicePictureVideoPopup builds the window once per Activity and must come before
 * enablePictureVideo and showChoicePictureVideoPopup, which rely on its views and Activity.
 * Dimming is applied when the menu is shown and undone by the dismiss listener.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendetro.jiaoma.R;

/**
 * 专栏：发布文章，选择图片或视频弹窗
 */
public class ChoicePictureVideoPopup implements View.OnClickListener{
    private Activity activity;
    private PopupWindow popWnd;
    private View rootView;
    private TextView video;
    private TextView picture;
    private TextView cancel;
    private ChoicePictureVideoListener listener;
    /**
     * Caller-supplied value stored by showChoicePictureVideoPopup and passed back unchanged with
     * the chosen type.
     */
    private int position;

    //静态内部类，解决线程安全问题
    private static class SingletonHolder {
        private static ChoicePictureVideoPopup instance = new ChoicePictureVideoPopup();
    }
    private ChoicePictureVideoPopup() {
    }
    public static ChoicePictureVideoPopup getInstance() {
        return SingletonHolder.instance;

    }

    // 启用视频、图片
    public void enablePictureVideo(boolean picture,boolean video){
        // Disabled options turn gray and stop receiving clicks, since Android does not deliver
        // clicks to disabled views. The state stays on the reused views until it is changed again
        // or the window is rebuilt.
        if (picture){
            this.picture.setTextColor(ContextCompat.getColor(activity, R.color.blue));
            this.picture.setEnabled(true);
        }else {
            this.picture.setTextColor(ContextCompat.getColor(activity, R.color.text_shallow_gray));
            this.picture.setEnabled(false);
        }
        if (video){
            this.video.setTextColor(ContextCompat.getColor(activity, R.color.blue));
            this.video.setEnabled(true);
        }else {
            this.video.setTextColor(ContextCompat.getColor(activity, R.color.text_shallow_gray));
            this.video.setEnabled(false);
        }
    }

    public ChoicePictureVideoPopup setChoicePictureVideoPopup(Activity activity, int rootLayout) {
        if (popWnd != null) {
            popWnd.dismiss();
        }
        // A different Activity gets freshly inflated views, so any earlier enablePictureVideo call
        // has to be repeated for it.
        if (popWnd == null || this.activity != activity) {
            this.activity = activity;
            popWnd = new PopupWindow(activity);
            popWnd.setBackgroundDrawable(null);
            popWnd.setFocusable(true);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_choice_picture_video, null);
            video = (TextView) contentView.findViewById(R.id.video);
            picture = (TextView) contentView.findViewById(R.id.picture);
            cancel = (TextView) contentView.findViewById(R.id.cancel);
            video.setOnClickListener(this);
            picture.setOnClickListener(this);
            cancel.setOnClickListener(this);
            popWnd.setContentView(contentView);
            popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            rootView = LayoutInflater.from(activity).inflate(rootLayout, null);
            popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Tools.getInstance().setBackgroundAlpha(1f, activity);
                }
            });
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The listener runs before the dismiss, while the background is still dimmed; type is
            // the literal "VIDEO" or "PICTURE".
            case R.id.video: // 视频
                listener.choicePictureVideo(position,"VIDEO");
                popWnd.dismiss();
                break;
            case R.id.picture: // 图片
                listener.choicePictureVideo(position,"PICTURE");
                popWnd.dismiss();
                break;
            // Cancel reports nothing to the listener.
            case R.id.cancel: // 取消
                popWnd.dismiss();
                break;
        }
    }

    /**
     * 点击条目的监听事件
     */
    public interface ChoicePictureVideoListener {
        void choicePictureVideo(int position,String type);
    }

    // 显示弹窗
    public void showChoicePictureVideoPopup(int position,ChoicePictureVideoListener listener) {
        // While the menu is already showing, position and listener are left as they were.
        if (!popWnd.isShowing()) {
            this.position = position;
            // 记录listener
            this.listener = listener;
            // 设置背景半透明
            Tools.getInstance().setBackgroundAlpha(0.4f, activity);
            //在根布局的最底部弹出菜单
            popWnd.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            /*隐藏软键盘*/
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }



}
