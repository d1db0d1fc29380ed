/*
 * Binds one business authentication entry per row: its logo, its business name and its
 * introduction. The default avatar shows while the logo loads and if loading fails.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmEsBusinessAuthentication;

import java.util.List;

public class MediaAccountListAdapter extends BaseQuickAdapter<JmEsBusinessAuthentication,BaseViewHolder> {
    public MediaAccountListAdapter(int layoutResId , @Nullable List<JmEsBusinessAuthentication> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmEsBusinessAuthentication item) {
        ImageView iv_company_logo = (ImageView) helper.getView(R.id.iv_company_logo);
        GlideUtils.loadImage(mContext,item.getLogoImg(),iv_company_logo,R.mipmap.ic_default_avatar,R.mipmap.ic_default_avatar);
        helper.setText(R.id.tv_company_name,item.getBusinessName())
                .setText(R.id.tv_company_desc,item.getIntroduce());
    }
}
