/*
 * Binds friend-circle posts to list rows through BaseQuickAdapter: content, author, relative time,
 * like and comment counts, avatar, and a nested grid of pictures built from a comma-separated URL
 * string.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.DateUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.widget.GridViewForScrollView;

import io.swagger.client.model.JmRelationshipFriendlife;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public class AllFriendCircleAdapter extends BaseQuickAdapter<JmRelationshipFriendlife, BaseViewHolder> {

    private final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");

    public AllFriendCircleAdapter(int layoutResId, @Nullable List<JmRelationshipFriendlife> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmRelationshipFriendlife item) {
        // A post without a creation date shows an empty time instead of calling getTime on null.
        helper.setText(R.id.tv_title, item.getContent())
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreateDate() == null ? "" : DateUtils.computingCommentTimeForEnergyCircle(item.getCreateDate().getTime()))
                .setText(R.id.tv_num_good, "" + item.getAyes())
                .setText(R.id.tv_num_comment, "" + item.getComments());
        GlideUtils.loadImage(mContext, item.getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_logo),
                R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        GridViewForScrollView gvPic = helper.getView(R.id.gv_accessorylist);
        // The nested grid is made non-clickable, unpressed and disabled so it does not react to
        // touches itself.
        gvPic.setClickable(false);
        gvPic.setPressed(false);
        gvPic.setEnabled(false);
        // picUrls holds comma-separated URLs. For example, "a.jpg,b.jpg" splits into two entries
        // and fills a two-cell grid.
        String pics = item.getPicUrls();
        if(TextUtils.isEmpty(pics)){
            gvPic.setVisibility(View.GONE);
        }else{
            String[] picList = pics.split(",");
            if (picList.length > 0) {
                gvPic.setAdapter(new QuestionImageAdapter(mContext, Arrays.asList(picList)));
            }
            // setGone shows the grid when there is at least one entry and hides it otherwise. This
            // also makes a recycled row visible again after the empty branch hid it. A string made
            // only of commas splits into zero entries, so the grid stays hidden.
            helper.setGone(R.id.gv_accessorylist, picList.length > 0);
        }
    }

}
