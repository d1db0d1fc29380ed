/*
 * Binds meetings to list rows showing the name, location, start date and picture.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.Meeting;

import java.text.SimpleDateFormat;
import java.util.List;

public class MainMeetingAdapter extends BaseQuickAdapter<Meeting, BaseViewHolder> {

    /**
     * A formatter held by each adapter that turns the start time into a year-month-day string and
     * drops the time of day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public MainMeetingAdapter(int layoutResId, @Nullable List<Meeting> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Meeting item) {
        helper.setText(R.id.tv_title, item.getName());
        // Province and city names are joined with no separator between them.
        helper.setText(R.id.tv_city, item.getProvinceName()+item.getCityName());
        helper.setText(R.id.tv_time, sdf.format(item.getStartTime()));
        GlideUtils.loadImage(mContext, item.getPath(), (ImageView) helper.getView(R.id.iv_pic));
    }
}
