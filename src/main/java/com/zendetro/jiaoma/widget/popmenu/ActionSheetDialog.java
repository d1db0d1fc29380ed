/*
 * Builds a dialog in code that sits at the bottom of the screen. A padded vertical root holds a
 * rounded white box of choice rows and, below it, a separate rounded cancel row. builder() must be
 * called first, because it creates the dialog and the items box that the setters, addSheetItem and
 * show all use. Each addSheetItem call appends a 48dp row, with a divider before every row except
 * the first. Tapping a row reports the row's 1-based position to its listener and then closes the
 * dialog. Every setter returns this, so the calls chain.
 */
package com.zendetro.jiaoma.widget.popmenu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices sliding up from the bottom of the screen, with a cancel button below them.
 * Use: new ActionSheetDialog(context).builder().addSheetItem(...).show().
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Only colour offered; an opaque ARGB dark grey used for item text.
         */
        BLACK(0xFF333333);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        /** which is the 1-based position of the tapped item. */
        void onClick(int which);
    }

    private final Context context;
    /**
     * Rows added so far. Its size gives the next row's position and shows whether a divider is
     * needed.
     */
    private final List<TextView> items = new ArrayList<>();
    private Dialog dialog;
    private LinearLayout itemsLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 8dp is used for the outer padding, the gap above cancel and the corner radius.
        int pad = dp(8);
        root.setPadding(pad, pad, pad, pad);

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackground(rounded());
        root.addView(itemsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The cancel row has no listener; it only closes the dialog.
        TextView cancel = row("取消", 0xFF4A90E2);
        cancel.setBackground(rounded());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is assigned later in builder, before any click can reach this.
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelParams.topMargin = pad;
        root.addView(cancel, cancelParams);

        dialog = new Dialog(context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded boxes show, not the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with the height wrapping the rows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Captured at add time, so the first row reports 1, the second 2, and so on.
        final int which = items.size() + 1;
        // A null colour falls back to BLACK.
        TextView item = row(name, (color == null ? SheetItemColor.BLACK : color).color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed. The listener runs before the dismiss.
                if (listener != null) {
                    listener.onClick(which);
                }
                dialog.dismiss();
            }
        });
        // Dividers go only between rows, never above the first one.
        if (!items.isEmpty()) {
            View divider = new View(context);
            divider.setBackgroundColor(0xFFE5E5E5);
            // Height 1 is one pixel, not dp.
            itemsLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        items.add(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private GradientDrawable rounded() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        return bg;
    }

    private int dp(int value) {
        // dp to pixels, rounded to nearest. Example: 48dp at density 1.33 gives 63.84 + 0.5, which
        // truncates to 64.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
