/*
 * Bottom-sheet wheel picker over a caller-supplied list of strings that reports the chosen index,
 * shared through one lazily created instance. setChoicePictureVideoPopup builds the window once
 * per Activity and loads new data into the wheel on every call. The wheel's selection callback
 * keeps position up to date, and the confirm button passes it to the listener recorded by
 * showChoiceIndustryPopup. Showing dims the Activity, and dismissing restores it.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.zendetro.jiaoma.R;

import java.util.List;

/**
 * 专栏：发布文章，选择专栏分类
 */
public class ChoiceIndustryPopup implements OnItemSelectedListener,View.OnClickListener{
    private Activity activity;
    private PopupWindow popWnd;
    private View rootView;
    private TextView cancel;
    private TextView determine;
    private WheelView wheelView;
    /**
     * Index into the list last passed in; it starts at 0 and, because the instance is shared,
     * carries over between shows until the wheel reports a new selection.
     */
    private int position;
    private ChoiceIndustryListener listener;

    //静态内部类，解决线程安全问题
    private static class SingletonHolder {
        private static ChoiceIndustryPopup instance = new ChoiceIndustryPopup();
    }
    private ChoiceIndustryPopup() {
    }
    public static ChoiceIndustryPopup getInstance() {
        return ChoiceIndustryPopup.SingletonHolder.instance;

    }

    public ChoiceIndustryPopup setChoicePictureVideoPopup(Activity activity, int rootLayout, List<String> data) {
        if (popWnd != null) {
            popWnd.dismiss();
        }
        if (popWnd == null || this.activity != activity) {
            this.activity = activity;
            popWnd = new PopupWindow(activity);
            popWnd.setBackgroundDrawable(null);
            popWnd.setFocusable(true);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_choice_industry, null);
            rootView = LayoutInflater.from(activity).inflate(rootLayout, null);

            cancel = (TextView) contentView.findViewById(R.id.cancel);
            cancel.setOnClickListener(this);
            determine = (TextView) contentView.findViewById(R.id.determine);
            determine.setOnClickListener(this);
            wheelView = (WheelView) contentView.findViewById(R.id.wheel_view);
            wheelView.setCyclic(false);
            // Applied only when the wheel is built, so a window rebuilt for another Activity opens
            // on the previously chosen index.
            wheelView.setCurrentItem(position);
            wheelView.setTextSize(16);
            wheelView.setDividerColor(activity.getResources().getColor(R.color.white));
            wheelView.setOnItemSelectedListener(this);

            popWnd.setContentView(contentView);
            popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Tools.getInstance().setBackgroundAlpha(1f, activity);
                }
            });
        }
        // 设置数据
        wheelView.setAdapter(new ArrayWheelAdapter<String>(data));

        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel closes the popup without calling the listener.
            case R.id.cancel:
                popWnd.dismiss();
                break;
            // Dismisses first, so the dim is lifted before the listener runs; with data [A, B, C]
            // and the wheel left on C, the listener receives 2.
            case R.id.determine: // 确定
                popWnd.dismiss();
                listener.choiceIndustry(position);
                break;
        }
    }

    @Override
    public void onItemSelected(int index) {
        position = index;
    }

    /**
     * 点击条目的监听事件
     */
    public interface ChoiceIndustryListener {
        void choiceIndustry(int position);
    }

    // 显示弹窗
    public void showChoiceIndustryPopup(ChoiceIndustryListener listener) {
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
