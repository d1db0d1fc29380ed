/*
 * View helpers for toasts, progress dialogs, the soft keyboard, dp conversion and status bar
 * height. setupUI gives every non-input view in a tree a touch listener that calls
 * hideSoftKeyboard. hideSoftKeyboard closes the keyboard with the focused view's window token, or
 * the decor view's when nothing has focus.
 */
package com.zendetro.jiaoma.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class ViewUtils {

    public static void commonShowToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 创建进度对话框，不显示；由调用方show()与dismiss()
     */
    public static Dialog createProgressDialog(Context context, String msg) {
        return createProgressDialog(context, msg, true);
    }

    public static Dialog createProgressDialog(Context context, String msg, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        // Touches outside never close the dialog; cancelable only controls the back key.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Any view in the window gives the same token, so the decor view keeps hiding working
            // when there is no focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 触摸输入框以外的区域时收起软键盘
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupUI(View view, final Activity activity) {
        if (!(view instanceof EditText)) {
            // Replaces any touch listener already set on the view.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    // Returning false leaves the touch to the view's normal click and scroll
                    // handling.
                    return false;
                }
            });
        }
        // Walks the tree as it is now, so views added later get no listener; call it after the
        // layout is built.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    public static int dipToPixel(Context context, float dip) {
        return ConvertUtils.dp2px(context, dip);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name and gives 0 if it is not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
