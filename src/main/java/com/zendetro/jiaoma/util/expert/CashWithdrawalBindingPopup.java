/*
 * Bottom-sheet popup that collects an account string and hands it to a caller-supplied listener,
 * shared through one lazily created instance. setCashWithdrawalBindingPopup must run first: it
 * dismisses any showing window and, on the first call or for a different Activity, inflates the
 * layout and builds the window. setBindingData and showCashWithdrawalBindingPopup then use those
 * views and that Activity. Showing the popup dims the Activity to 0.4 alpha, and the dismiss
 * listener restores it to 1.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

/**
 * 专栏：提现绑定支付宝弹窗（单例设计模式）
 */
public class CashWithdrawalBindingPopup implements View.OnClickListener{
    private Activity activity;
    private PopupWindow popWnd;
    private View rootView;
    private EditText etAliAccount; //输入支付宝账号
    private ImageView bindingIv;  //设置头像
    private TextView bindingTv;   //设置用户名
    private Button bindingBtn;    //提交
    private CashWithdrawalBindingListener listener;

    //静态内部类，解决线程安全问题
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, on the first getInstance call; JVM class
         * initialisation runs this only once.
         */
        private static CashWithdrawalBindingPopup instance = new CashWithdrawalBindingPopup();
    }
    private CashWithdrawalBindingPopup() {
    }
    public static CashWithdrawalBindingPopup getInstance() {
        return SingletonHolder.instance;

    }

    public CashWithdrawalBindingPopup setCashWithdrawalBindingPopup(Activity activity, int rootLayout) {
        if (popWnd != null) {
            popWnd.dismiss();
        }
        // When the window is reused for the same Activity, its views are kept, along with any text
        // already typed into etAliAccount.
        if (popWnd == null || this.activity != activity) {
            this.activity = activity;
            popWnd = new PopupWindow(activity);
            popWnd.setBackgroundDrawable(null);
            popWnd.setFocusable(true);
            // Lets the focusable window raise the keyboard for etAliAccount.
            popWnd.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            // 键盘弹出时调整弹窗大小
            popWnd.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_cash_withdrawal_binding, null);
            etAliAccount = (EditText) contentView.findViewById(R.id.et_ali_account);
            bindingIv = (ImageView) contentView.findViewById(R.id.binding_iv);
            bindingTv = (TextView) contentView.findViewById(R.id.binding_tv);
            bindingBtn = (Button) contentView.findViewById(R.id.binding_btn);
            bindingBtn.setOnClickListener(this);
            popWnd.setContentView(contentView);
            popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // This is a freshly inflated root that is not attached to the Activity's layout, so
            // showAtLocation anchors to the Activity's decor view instead.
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

    // 设置数据
    public CashWithdrawalBindingPopup setBindingData(Object headPic,String name,String btnText){
        // Needs the views built by setCashWithdrawalBindingPopup; GlideUtils appends an
        // image-quality query to the string form of headPic.
        GlideUtils.loadImage(activity, headPic, bindingIv);
        bindingTv.setText(name);
        bindingBtn.setText(btnText);
        return this;
    }

    public PopupWindow showCashWithdrawalBindingPopup(CashWithdrawalBindingListener listener) {
        // A second call while the popup is showing changes nothing, including the stored listener.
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
        // The window is returned so the caller can close it, because the button handler does not
        // dismiss it.
        return popWnd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Passes the trimmed text, possibly empty, to the listener stored at show time; the
            // popup stays open.
            case R.id.binding_btn:
                // 绑定支付宝账号
                listener.cashWithdrawalBinding(etAliAccount.getText().toString().trim());
                break;
        }
    }

    public interface CashWithdrawalBindingListener{
        void cashWithdrawalBinding(String aliAccount);
    }
}
