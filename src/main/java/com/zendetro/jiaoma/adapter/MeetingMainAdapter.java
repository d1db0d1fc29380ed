/*
 * Binds one meeting per row into a fixed layout: the cover image from its path, the name, a line
 * joining the month/day start date, weekday, province and city, and the price after a yuan sign.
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

import io.swagger.client.model.Meeting;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @desc 会议Main Adapter
 */

public class MeetingMainAdapter extends BaseQuickAdapter<Meeting,BaseViewHolder> {

    private Context context;

    private final SimpleDateFormat sdf;

    public MeetingMainAdapter(int layoutResId , @Nullable List<Meeting> data, Context context) {
        super(layoutResId , data);
        this.context = context;
        sdf = new SimpleDateFormat("MM/dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, Meeting item) {
        ImageView pic = (ImageView) helper.getView(R.id.pic);
        GlideUtils.loadImage(context , item.getPath() , pic);
        helper.setText(R.id.name , item.getName());
        // The start time is used twice, formatted as MM/dd and read in milliseconds by
        // TimeUtils.getWeekDay for the weekday text that follows it.
        helper.setText(R.id.address, sdf.format(item.getStartTime()) + TimeUtils.getWeekDay(item.getStartTime().getTime()) + "  |  " + item.getProvinceName() + item.getCityName());
        // The price is joined as it is, with no charge check, unlike the header list that shows a
        // free label.
        helper.setText(R.id.tv_price,"¥" + item.getPrice());
    }
}
