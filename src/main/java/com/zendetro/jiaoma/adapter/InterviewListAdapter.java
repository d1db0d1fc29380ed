/*
 * Binds each wisdom interview entry to a row by setting its title text and loading its cover URL
 * into the cover image view.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmWisdomInterviews;

import java.util.List;

/**
 * Description：大咖智库
 */
public class InterviewListAdapter extends BaseQuickAdapter<JmWisdomInterviews, BaseViewHolder> {
    public InterviewListAdapter(int layoutResId, @Nullable List<JmWisdomInterviews> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmWisdomInterviews item) {
        helper.setText(R.id.tv_cover_interview_item, item.getTitle());
        ImageView ivCover = helper.getView(R.id.iv_cover_interview_item);
        // The same error image resource is given for both drawable arguments of
        // GlideUtils.loadImage.
        GlideUtils.loadImage(mContext, item.getCoverUrl(), ivCover, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);
    }
}
