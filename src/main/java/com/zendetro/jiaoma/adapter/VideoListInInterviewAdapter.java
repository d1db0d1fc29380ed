/*
 * Binds video items into rows: convert writes the title, the like count and the creation date
 * (year-month-day) to text views. It then loads the cover through GlideUtils, passing the same
 * error image for both of its image arguments.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmWisdomVideos;

import java.text.SimpleDateFormat;
import java.util.List;

public class VideoListInInterviewAdapter extends BaseQuickAdapter<JmWisdomVideos, BaseViewHolder> {
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public VideoListInInterviewAdapter(int layoutResId, @Nullable List<JmWisdomVideos> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JmWisdomVideos item) {

        helper.setText(R.id.tv_video_title, item.getTitle())
                .setText(R.id.tv_num_video_good, item.getAyes() + "")
                .setText(R.id.tv_video_time, sdf.format(item.getCreateDate()));
        ImageView ivCover = helper.getView(R.id.iv_video_img);
        GlideUtils.loadImage(mContext, item.getCoverUrl(), ivCover, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);


    }


}
