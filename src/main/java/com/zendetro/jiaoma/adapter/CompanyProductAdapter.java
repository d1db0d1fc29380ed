/*
 * Binds company product rows to a list view. Each row shows the goods name, the introduction and a
 * cover image.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmBussinessGoods;

import java.text.SimpleDateFormat;
import java.util.List;

public class CompanyProductAdapter extends BaseQuickAdapter<JmBussinessGoods, BaseViewHolder> {

    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public CompanyProductAdapter(int layoutResId, @Nullable List<JmBussinessGoods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JmBussinessGoods item) {
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_desc, item.getIntroduce());


        ImageView ivCover = helper.getView(R.id.iv_cover);
        // The cover is loaded through GlideUtils. The error-image resource is passed for both
        // fallback arguments, so a missing or failed image shows that resource.
        GlideUtils.loadImage(mContext, item.getGoodsImg(), ivCover, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);
    }
}
