/*
 * Base for the app's fragments. onAttach keeps the context and casts it to BaseActivity.
 * onViewCreated gives the first child of the fragment's root view focus and turns off the default
 * focus highlight, in the same way BaseActivity does for its window. timestamp is declared for
 * subclasses; nothing in this class sets it.
 */
package com.zendetro.jiaoma.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment {
    protected BaseActivity parentActivity;
    protected Context mContext;
    protected long timestamp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the host is not a BaseActivity, so fragments
        // deriving from this class must be hosted by one.
        parentActivity = (BaseActivity) mContext;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A root that is not a ViewGroup has no child to focus, so it is skipped.
        if (view instanceof ViewGroup) {
            setRootViewDefaultFocusHighlight((ViewGroup) view);
        }
    }

    /**
     * 设置根view获取焦点,并关闭默认的焦点高亮
     */
    private void setRootViewDefaultFocusHighlight(ViewGroup view) {
        // Takes the first child as the focus target; an empty ViewGroup has none, so nothing is
        // done.
        View root = view.getChildAt(0);
        if (root == null) {
            return;
        }
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.requestFocusFromTouch();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            root.setDefaultFocusHighlightEnabled(false);
        }
    }
}
