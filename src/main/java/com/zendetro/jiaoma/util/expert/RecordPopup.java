/*
 * A process-wide single PopupWindow that shows the voice layout full screen, centred over an
 * activity's decor view. setChoicePictureVideoPopup must be called before showChoiceIndustryPopup
 * or dismiss, because popWnd starts out null. It closes any popup already showing and builds a new
 * window only when the activity differs from the one it was last built for. Otherwise the existing
 * window is reused.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zendetro.jiaoma.R;

public class RecordPopup {

    /**
     * Activity the current window was built for. It is compared by reference to decide whether to
     * rebuild.
     */
    private Activity activity;
    private PopupWindow popWnd;
    private View rootView;

    private RecordPopup() {
    }

    public static RecordPopup getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the instance is created on the first getInstance call.
         */
        private static RecordPopup instance = new RecordPopup();
    }


    /**
     * Any popup already showing is closed first; the same popup is reused for the same activity,
     * and root is not used; the activity's window decor view is the anchor.
     */
    public RecordPopup setChoicePictureVideoPopup(Activity activity, final int root) {
        // Dismissing first means a window about to be replaced is never left on screen.
        if (popWnd != null) {
            popWnd.dismiss();
        }
        // 设置popWnd
        if (popWnd == null || this.activity != activity) {
            this.activity = activity;

            popWnd = new PopupWindow(activity);
            popWnd.setBackgroundDrawable(null);
            popWnd.setFocusable(false);
            popWnd.setOutsideTouchable(false);
            // 加载popWnd的布局文件
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_voice, null);
            popWnd.setContentView(contentView);
            // 设置宽和高
            popWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            popWnd.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            // 使用Activity窗口的根视图作为显示锚点
            rootView = activity.getWindow().getDecorView();
        }
        return this;
    }


    /**
     * 显示录音Popup
     */
    public void showChoiceIndustryPopup() {
        // The isShowing check makes repeated show calls do nothing while the popup is up.
        if (!popWnd.isShowing()) {
            popWnd.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        popWnd.dismiss();
    }


}
