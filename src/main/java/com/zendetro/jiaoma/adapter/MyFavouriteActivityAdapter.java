/*
 * Binds saved meetings into rows with an image, the meeting name and a date, weekday and location
 * line, in the same format as the unpaid-order rows. A listener given at construction is kept on
 * the adapter.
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

import io.swagger.client.model.MeetingKeep;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyFavouriteActivityAdapter extends BaseQuickAdapter<MeetingKeep, BaseViewHolder> {
    private Context context;
    private SimpleDateFormat sdf;
    private MyFavouriteActivityListener listener;

    public MyFavouriteActivityAdapter(int layoutResId, @Nullable List<MeetingKeep> data, Context context, MyFavouriteActivityListener listener) {
        super(layoutResId, data);

        this.context = context;
        this.listener = listener;
        sdf = new SimpleDateFormat("MM/dd");

    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingKeep item) {

        ImageView iv_pic = helper.getView(R.id.iv_pic);

        GlideUtils.loadImage(context, item.getImg(), iv_pic);

        helper.setText(R.id.tv_title, item.getMeetingName());

        // Month/day, then the weekday for the start time in epoch milliseconds, a spaced bar, then
        // province and city with no separator. A null start time throws here.
        helper.setText(R.id.tv_time_address, sdf.format(item.getStartTime()) +
                TimeUtils.getWeekDay(item.getStartTime().getTime()) +
                "  |  " + item.getProvinceName() + item.getCityName());
    }

    /**
     * The host implements this callback; removeCollection takes the item's position in the list.
     */
    public interface MyFavouriteActivityListener{

        void removeCollection(int position );
    }
}
