/*
 * A single drop-down list shown under an anchor view, with a selection reported back through a
 * tag. setSpinnerSelectPopup must be called first: it builds the window once per activity, resizes
 * it to the anchor's width and installs a new adapter for the list. setColor and
 * showSortSelectPopup rely on that adapter and window. An item click passes the index and the tag
 * from the last show to the listener, then closes the popup.
 */
package com.zendetro.jiaoma.util.expert;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetro.jiaoma.R;

import java.util.List;

public class SpinnerSelectPopup implements BaseQuickAdapter.OnItemClickListener {
    private PopupWindow popWnd;
    private Activity activity;

    private SpinnerSelectAdapter adapter;
    /**
     * Caller-chosen label that is returned with each selection, so one listener can tell its
     * spinners apart.
     */
    private String tag;
    private View rootView;
    private SpinnerSelectPopupListener listener;
    private RecyclerView recycle;

    private SpinnerSelectPopup() {
    }

    public static SpinnerSelectPopup getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static SpinnerSelectPopup instance = new SpinnerSelectPopup();
    }

    public SpinnerSelectPopup setSpinnerSelectPopup(Activity activity,View view, List<String> list) {
        if (popWnd != null) {
            popWnd.dismiss();
        }

        if (popWnd == null || this.activity != activity) {
            this.activity = activity;

            popWnd = new PopupWindow(activity);
            popWnd.setFocusable(true);

            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_spinner_select, null);

            recycle = (RecyclerView) contentView.findViewById(R.id.recycle);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
            recycle.setLayoutManager(layoutManager);

            popWnd.setBackgroundDrawable(null);
            popWnd.setContentView(contentView);

            // 设置宽和高
            popWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
            // The width is reset on every call because the anchor can change. An anchor that has
            // not been laid out yet gives 0.
            popWnd.setWidth(view.getWidth());

        rootView = view;
        // A new adapter on each call replaces the list shown in the reused RecyclerView.
        adapter = new SpinnerSelectAdapter(R.layout.item_popup_spinner_select, list, activity);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return this;
    }

    public SpinnerSelectPopup setColor(int color) {
        adapter.setColor(color);
        return this;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the index in the list passed to setSpinnerSelectPopup.
        listener.spinnerPopupSelect(position, tag);
        popWnd.dismiss();
    }

    public interface SpinnerSelectPopupListener {
        void spinnerPopupSelect(int position, String tag);
    }

    public PopupWindow showSortSelectPopup(String tag,SpinnerSelectPopupListener listener) {
        // The tag and listener are updated only when the popup is hidden. While it shows, this
        // call just returns the window.
        if (!popWnd.isShowing()) {
            this.tag = tag;
            this.listener = listener;
            // The four-argument showAsDropDown exists only from KitKat on; below that the
            // three-argument form is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                popWnd.showAsDropDown(rootView, 0,0, 0);
            } else {
                popWnd.showAsDropDown(rootView, 0, 0);
            }
        }
        return popWnd;
    }
}
