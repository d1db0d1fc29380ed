/*
 * Binds each relationship group to a list row: its icon goes into the avatar view, and its name,
 * member count and content fill three text views.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmRelationshipGroup;

import java.util.List;

/**
 * 功能：交码群row
 */
public class JiaomaGroupListAdapter extends BaseQuickAdapter<JmRelationshipGroup, BaseViewHolder> {
    public JiaomaGroupListAdapter(int layoutResId, @Nullable List<JmRelationshipGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmRelationshipGroup item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        GlideUtils.loadImage(mContext, item.getIconUrl(), iv_avatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        // The member count is wrapped in parentheses, so a group with 12 members shows "(12)"
        // after its name.
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_num, "(" + item.getMembers() + ")").setText(R.id.tv_intro, item.getContent());
    }
}
