/*
 * Binds score change records into a row showing the reason, the creation time formatted down to
 * the second, and the change amount with its sign and a sign-based colour.
 */
package com.zendetro.jiaoma.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.SpannableStringUtils;

import io.swagger.client.model.Score;

import java.text.SimpleDateFormat;
import java.util.List;

public class ScoreRecordAdapter extends BaseQuickAdapter<Score, BaseViewHolder> {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ScoreRecordAdapter(int layoutResId, @Nullable List<Score> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Score item) {
        helper.setText(R.id.tv_title_record, item.getReason())
              .setText(R.id.tv_time_record, sdf.format(item.getCreateDate()));
        TextView tvNum = helper.getView(R.id.tv_change_record);
        // The sign test uses intValue, so a number is green with a plus only when its integer part
        // is above zero; 3 shows "+3" in green, while 0 or -2 show without a plus in red.
        tvNum.setText(new SpannableStringUtils.Builder().setForegroundColor(item.getNumber().intValue() >0 ? Color.parseColor("#00A75B") : Color.parseColor("#FC7173"))
                .append(item.getNumber().intValue() >0 ? "+" +item.getNumber() : "" + item.getNumber()).create());
    }
}
