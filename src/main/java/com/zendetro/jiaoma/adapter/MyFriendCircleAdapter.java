/*
 * Fills each friend-circle post row with its text, its comment and like counts, a short timestamp
 * and a picture grid. The pictures come from one comma-separated URL string. The grid is made
 * non-interactive so that tapping it shows no pressed colour. A new QuestionImageAdapter is
 * attached to the grid on every bind, so a recycled row never shows an earlier post's pictures
 * when URLs are present.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.widget.GridViewForScrollView;

import io.swagger.client.model.JmRelationshipFriendlife;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public class MyFriendCircleAdapter extends BaseQuickAdapter<JmRelationshipFriendlife, BaseViewHolder> {
    /**
     * Month-day and 24-hour time, with no year.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");

    public MyFriendCircleAdapter(int layoutResId, @Nullable List<JmRelationshipFriendlife> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmRelationshipFriendlife item) {
        // The count suffixes mean "comments" and "likes"; the counts are joined by string
        // concatenation.
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_num_circle_comment, item.getComments() + "评论")
                .setText(R.id.tv_num_circle_good, item.getAyes() + "赞")
                .setText(R.id.tv_circle_time, sdf.format(item.getCreateDate()));

        GridViewForScrollView gvPic = (GridViewForScrollView) helper.getView(R.id.gv_accessorylist);
        //GridView点击item不显示按下的颜色
        gvPic.setClickable(false);
        gvPic.setPressed(false);
        gvPic.setEnabled(false);
        // A null URL string hides the grid entirely.
        String pics = item.getPicUrls();
        if (pics != null) {
            // Splitting on commas turns, for example, "a,b" into two URLs and a two-cell grid.
            String[] picList = pics.split(",");
            if (picList.length > 0) {
                // Visibility is set again here because a recycled row may arrive with the grid
                // hidden by an earlier item.
                gvPic.setVisibility(View.VISIBLE);
                gvPic.setAdapter(new QuestionImageAdapter(mContext, Arrays.asList(picList)));
            }
        } else {
            gvPic.setVisibility(View.GONE);
        }
    }
}
