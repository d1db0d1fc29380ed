/*
 * Binds unpaid meeting orders into list rows with an image, the meeting name and one line that
 * joins start date, weekday and location. The month/day formatter is created once per adapter and
 * reused for every row.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.TimeUtils;

import io.swagger.client.model.MeetingOrder;

import java.text.SimpleDateFormat;
import java.util.List;

public class MeetingWaitPaymentAdapter extends BaseQuickAdapter<MeetingOrder, BaseViewHolder> {

    private Context context;
    private SimpleDateFormat sdf;

    public MeetingWaitPaymentAdapter(int layoutResId, @Nullable List<MeetingOrder> data, Context context) {
        super(layoutResId, data);

        this.context = context;

        sdf = new SimpleDateFormat("MM/dd");

    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingOrder item) {

        ImageView iv_pic = helper.getView(R.id.iv_pic);

        // Uses the overload without error image arguments, unlike the search adapters.
        GlideUtils.loadImage(context, item.getImg(), iv_pic);

        helper.setText(R.id.tv_title, item.getName());

        // Writes month/day, then the weekday text TimeUtils gives for the start time in epoch
        // milliseconds, then a spaced bar, then province followed directly by city with no
        // separator. A null start time throws here, in both format and getTime.
        helper.setText(R.id.tv_time_address, sdf.format(item.getStartTime()) +
                TimeUtils.getWeekDay(item.getStartTime().getTime()) +
                "  |  " + item.getProvinceName() + item.getCityName());
    }
}
