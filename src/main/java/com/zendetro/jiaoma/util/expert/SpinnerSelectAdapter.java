/*
 * Binds each string to the R.id.tv text of its row. When setColor has been given a non-zero colour
 * resource id, every row's background is also set to that colour, resolved through ContextCompat.
 */
package com.zendetro.jiaoma.util.expert;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;

import java.util.List;

public class SpinnerSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Colour resource id. The default 0 means rows keep their layout's own background.
     */
    private int color;

    public SpinnerSelectAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
        if (color != 0) {
            helper.setBackgroundColor(R.id.tv, ContextCompat.getColor(context, color));
        }
    }
}
