/*
 * Binds accepted supply offers into cards with product name, company, price, product image and a
 * publisher contact block. Two click listeners share the contact block: one shows it and the other
 * hides it. The publisher's phone number is tappable and opens the dialer.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyAcceptSupplyAdapter extends BaseQuickAdapter<BaseSupplyListBean.DataBean, BaseViewHolder> {

    private SimpleDateFormat sdf;

    public MyAcceptSupplyAdapter(int layoutResId, @Nullable List<BaseSupplyListBean.DataBean> data) {
        super(layoutResId, data);
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSupplyListBean.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getProduct().getProductName());
        helper.setText(R.id.tv_company, item.getProductUser().getBusinessName());
        // The price is appended as returned, with no rounding or formatting.
        helper.setText(R.id.tv_price, "¥" + item.getProduct().getProductPrice());
        // The business name fills both tv_company and this view.
        helper.setText(R.id.tv_publish_company, item.getProductUser().getBusinessName());
        helper.setText(R.id.tv_publish_name, item.getProductUser().getNickName());
        helper.setText(R.id.tv_publish_phone, item.getProductUser().getMobile());
        // Opens the dialer with the number filled in and no call placed; the listener is replaced
        // on each bind.
        helper.getView(R.id.tv_publish_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + item.getProductUser().getMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.tv_publish_job, item.getProductUser().getPost());
        View ll_user = helper.getView(R.id.ll_user);
        View tv_look = helper.getView(R.id.tv_look);
        // The show and hide listeners capture this bind's ll_user. convert never resets its
        // visibility, so a reused holder keeps whatever state the last tap left.
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_user.setVisibility(View.VISIBLE);
            }
        });
        View iv_visable = helper.getView(R.id.iv_visable);
        iv_visable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_user.setVisibility(View.GONE);
            }
        });

        // The product picture value is passed as the image source just as returned.
        GlideUtils.loadImage(mContext, item.getProduct().getProductPics(), (ImageView) helper.getView(R.id.iv_product));


    }


}
