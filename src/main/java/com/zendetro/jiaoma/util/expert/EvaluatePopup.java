/*
 * Bottom-sheet star-rating popup that returns the chosen star count to a caller-supplied listener,
 * shared through one lazily created instance. setEvaluatePopup builds the window once per
 * Activity. showEvaluatePopup records the listener, dims the Activity and shows the sheet. The
 * confirm button reads the rating and closes the sheet, and the dismiss listener lifts the dim.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zendetro.jiaoma.R;

/**
 * 专栏：文章评价弹窗——星级评分
 */
public class EvaluatePopup implements View.OnClickListener{
    private Activity activity;
    private PopupWindow popWnd;
    private View rootView;
    private RatingBar ratingBar;
    private TextView tv_confirm;
    private StarNumListener listener;


    //静态内部类，解决线程安全问题
    private static class SingletonHolder {
        private static EvaluatePopup instance = new EvaluatePopup();
    }
    private EvaluatePopup() {
    }
    public static EvaluatePopup getInstance() {
        return SingletonHolder.instance;

    }

    public EvaluatePopup setEvaluatePopup(Activity activity, int rootLayout) {
        if (popWnd != null) {
            popWnd.dismiss();
        }
        // Reused views keep the last rating set on the bar, so a later show for the same Activity
        // opens on that rating.
        if (popWnd == null || this.activity != activity) {
            this.activity = activity;
            popWnd = new PopupWindow(activity);
            popWnd.setBackgroundDrawable(null);
            popWnd.setFocusable(true);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_evaluate, null);
            ratingBar = (RatingBar) contentView.findViewById(R.id.rating_bar);
            tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(this);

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
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The float rating is cast down to an int, so 3.5 stars reports 3; the listener
                // runs before the dismiss.
                listener.onStarNumListener((int) ratingBar.getRating());
                popWnd.dismiss();
                break;
        }
    }

    /**
     * 点击条目的监听事件
     */
    public interface StarNumListener {
        void onStarNumListener(int starNum);
    }

    public void showEvaluatePopup(StarNumListener listener) {
        // Ignored while the popup is showing, so the first listener stays in force.
        if (!popWnd.isShowing()) {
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
