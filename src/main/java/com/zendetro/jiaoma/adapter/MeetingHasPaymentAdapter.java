/*
 * Binds one paid meeting order per row: the cover image, the name, a month/day start date with its
 * weekday, the province plus city, and a status badge. The badge compares the current clock with
 * the order's start and end times each time the row binds, so the same row can show a different
 * state on a later rebind.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.TimeUtils;

import io.swagger.client.model.MeetingOrder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @desc 会议 - 已支付
 */

public class MeetingHasPaymentAdapter extends BaseQuickAdapter<MeetingOrder,BaseViewHolder> {

    private Context context;

    private SimpleDateFormat sdf;

    public MeetingHasPaymentAdapter(int layoutResId , @Nullable List<MeetingOrder> data, Context context) {
        super(layoutResId , data);
        this.context = context;
        // MM/dd drops the year and the time, so a start on the fifth of March shows "03/05".
        sdf = new SimpleDateFormat("MM/dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingOrder item) {
        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);
        GlideUtils.loadImage(context , item.getImg() , iv_pic);
        helper.setText(R.id.tv_title, item.getName());
        // The start time must be non-null, since it is read both for the date and in milliseconds
        // for the weekday. Province and city are joined with no separator.
        helper.setText(R.id.tv_time_address,sdf.format(item.getStartTime()) + TimeUtils.getWeekDay(item.getStartTime().getTime()) + "  |  " + item.getProvinceName() + item.getCityName());
        //加载状态
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // Before the start gives the pending state and after the end gives the finished state.
        // Anything between, including exactly equal to either bound, gives the in-progress state.
        // Each branch sets color, text and background together, so a recycled badge is fully
        // reset.
        if (System.currentTimeMillis() < item.getStartTime().getTime()) {
            //待参加
            tv_status.setTextColor(Color.parseColor("#00A75B"));
            tv_status.setText("待参加");
            tv_status.setBackgroundResource(R.drawable.shape_white_00a75b);
        } else if (System.currentTimeMillis() > item.getEndTime().getTime()) {
            //已结束
            tv_status.setTextColor(Color.parseColor("#B5BACE"));
            tv_status.setText("已结束");
            tv_status.setBackgroundResource(R.drawable.shape_white_b5bace);
        } else {
            //进行中
            tv_status.setTextColor(Color.parseColor("#FC7173"));
            tv_status.setText("进行中");
            tv_status.setBackgroundResource(R.drawable.shape_white_fc7173);
        }
    }
}
