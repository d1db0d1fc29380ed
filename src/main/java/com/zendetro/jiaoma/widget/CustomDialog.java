package com.zendetro.jiaoma.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog with the given theme.
 */
public class CustomDialog extends Dialog {

    /**
     * The theme is passed straight to Dialog. No content view is set here.
     */
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
