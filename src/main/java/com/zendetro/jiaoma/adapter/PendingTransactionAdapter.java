/*
 * Binds pending requests from app users, each row showing an avatar, the nickname and a request
 * description. The agree and ignore buttons are registered as child clicks, so the adapter's
 * item-child click listener receives them.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmAppUser;

import java.util.List;

public class PendingTransactionAdapter extends BaseQuickAdapter<JmAppUser, BaseViewHolder> {

    public PendingTransactionAdapter(int layoutResId, @Nullable List<JmAppUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmAppUser item) {

        ImageView iv_avatar = (ImageView) helper.getView(R.id.iv_avatar);
        // Both the placeholder and the error image are the default avatar, so a missing or failed
        // head picture still shows it.
        GlideUtils.loadImage(mContext, item.getHeadPicUrl(), iv_avatar, R
                .mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);

        // TextUtils.isEmpty is true for null or "", and an empty createBy marks the row as a
        // friend request. Any non-empty value marks a request to join the tribe.
        boolean isFriendRequest = TextUtils.isEmpty(item.getCreateBy());
        if (isFriendRequest) {
            helper.setText(R.id.tv_name, item.getNickName()).setText(R.id.tv_desc,"申请加您为好友");
        } else {
            helper.setText(R.id.tv_name, item.getNickName()).setText(R.id.tv_desc,"请求加入部落");
        }

        // These ids route taps to the OnItemChildClickListener set on this adapter, together with
        // the clicked position.
        helper.addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_ignore);

    }
}
