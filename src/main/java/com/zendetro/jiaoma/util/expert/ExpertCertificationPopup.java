/*
 * Small dropdown under a caller-given anchor view with one action that notifies a listener, shared
 * through one lazily created instance. setExpertCertificationPopup builds the window once per
 * Activity and replaces the anchor on every call. showExpertCertificationPopup then drops the
 * popup down from that anchor. It sets no background dimming and no dismiss listener.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendetro.jiaoma.R;

/**
 * 专栏：专家中心未认证弹窗（单例设计模式）
 */
public class ExpertCertificationPopup implements View.OnClickListener{
    private Activity activity;
    private PopupWindow popWnd;
    private View rootView;
    private ExpertCertificationPopupListener listener;
    private TextView expertAuthentication;

    //静态内部类，解决线程安全问题
    private static class SingletonHolder {
        private static ExpertCertificationPopup instance = new ExpertCertificationPopup();
    }
    private ExpertCertificationPopup() {
    }
    public static ExpertCertificationPopup getInstance() {
        return SingletonHolder.instance;

    }

    public ExpertCertificationPopup setExpertCertificationPopup(Activity activity, View rootLayout) {
        if (popWnd != null) {
            popWnd.dismiss();
        }
        if (popWnd == null || this.activity != activity) {
            this.activity = activity;
            popWnd = new PopupWindow(activity);
            popWnd.setFocusable(true);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_expert_certification, null);
            expertAuthentication = (TextView) contentView.findViewById(R.id.expert_authentication);
            expertAuthentication.setOnClickListener(this);

            popWnd.setBackgroundDrawable(null);
            popWnd.setContentView(contentView);
            popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Set outside the build block, so each call moves the dropdown to the new anchor even when
        // the window is reused.
        this.rootView = rootLayout;
        return this;
    }

    public PopupWindow showExpertCertificationPopup(ExpertCertificationPopupListener listener) {
        if (!popWnd.isShowing()) {
            // 记录listener
            this.listener = listener;
            // 弹出菜单
            if (Build.VERSION.SDK_INT >= 19) { // 带 gravity 参数的 showAsDropDown 需要 API 19 及以上
                // On API levels below 19 nothing is shown, yet the listener is still stored and
                // the window is still returned.
                popWnd.showAsDropDown(rootView, 0, 0, Gravity.NO_GRAVITY);
            }
        }
        return popWnd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The listener runs first, then the window closes.
            case R.id.expert_authentication: // 专家认证
                listener.expertCertification();
                popWnd.dismiss();
                break;
        }
    }

    public interface ExpertCertificationPopupListener{
        void expertCertification();
    }
}
