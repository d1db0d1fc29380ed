/*
 * Binds each favourite interview into a list row. The cover image loads through GlideUtils with
 * the same mipmap drawable passed for both fallback arguments. The title and a year-month-day
 * creation date fill the two text views. BaseQuickAdapter calls convert once for each row it
 * binds.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmWisdomInterviews;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyFavouriteInterviewListAdapter extends BaseQuickAdapter<JmWisdomInterviews, BaseViewHolder> {
    /**
     * The pattern keeps only the day part with dash separators and drops the time of day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public MyFavouriteInterviewListAdapter(int layoutResId, @Nullable List<JmWisdomInterviews> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmWisdomInterviews item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideUtils.loadImage(mContext, item.getCoverUrl(), iv_cover, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);
        // DateFormat.format accepts a Date or a Number, so getCreateDate must return one of those
        // and must not be null; the suffix means "created".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, sdf.format(item.getCreateDate()) + " 创建");
    }
}
