/*
 * Binds Meeting records into search result rows, each with a cover image, name, address, a
 * start-to-end time range and a price label. The base adapter calls convert once per row it binds
 * and reuses view holders, so every field is written again on every bind. One date formatter,
 * built in the constructor, is shared by all rows of this adapter.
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

public class MeetingMainSearchAdapter extends BaseQuickAdapter<Meeting, BaseViewHolder> {

    private List<Meeting> data;
    private Context context;
    private final SimpleDateFormat sdf;

    public MeetingMainSearchAdapter(int layoutResId, @Nullable List<Meeting> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;

        // Gives year-month-day plus 24-hour hours and minutes, with no seconds.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, Meeting item) {
        ImageView pic = helper.getView(R.id.pic);

        // The same error image resource is passed for both drawable arguments.
        GlideUtils.loadImage(context, item.getPath(), pic,
             R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);

        helper.setText(R.id.name, item.getName());

        helper.setText(R.id.address, item.getAddress());

        // Start and end go through the same formatter and are joined by "至" with no spaces.
        helper.setText(R.id.time, TimeUtils.date2String(item.getStartTime(), sdf) + "至" +
                TimeUtils.date2String(item.getEndTime(), sdf));

        // Charged meetings show the price unrounded through toPlainString, so 99.9 shows as
        // "¥99.9". Any other meeting shows the free label.
        if (item.getCharge()) {
            helper.setText(R.id.tv_price, "¥" + item.getPrice().toPlainString());
        } else {
            helper.setText(R.id.tv_price, "免费");
        }
    }
}
