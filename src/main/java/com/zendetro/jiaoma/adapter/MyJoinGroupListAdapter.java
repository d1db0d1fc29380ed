/*
 * Binds each joined group into a list row. The row shows the group icon, loaded through GlideUtils
 * with the default avatar for both fallback drawables. It also shows the group name and its member
 * count in parentheses, so a count of 12 shows as "(12)".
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

public class MyJoinGroupListAdapter extends BaseQuickAdapter<JmRelationshipGroup, BaseViewHolder> {

    public MyJoinGroupListAdapter(int layoutResId, @Nullable List<JmRelationshipGroup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmRelationshipGroup item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        GlideUtils.loadImage(mContext, item.getIconUrl(), iv_avatar
                , R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_num, "(" + item.getMembers() + ")");
    }
}
