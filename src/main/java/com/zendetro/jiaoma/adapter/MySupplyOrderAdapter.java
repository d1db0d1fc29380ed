/*
 * Binds one row per order placed against a supply product, with the buyer's contact details, the
 * requested quantity and the cooperation intention. Tapping the phone opens the dialer, and
 * tv_look and iv_visable show or collapse the contact block for that row only.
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
import com.zendetro.jiaoma.bean.BaseSupplyOrderBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.util.List;

public class MySupplyOrderAdapter extends BaseQuickAdapter<BaseSupplyOrderBean.DataBean, BaseViewHolder> {

    public MySupplyOrderAdapter(int layoutResId, @Nullable List<BaseSupplyOrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSupplyOrderBean.DataBean item) {
        // The business name is written into both tv_company and tv_company2.
        helper.setText(R.id.tv_company, item.getUser().getBusinessName());
        helper.setText(R.id.tv_company2, item.getUser().getBusinessName());
        helper.setText(R.id.tv_name, item.getUser().getNickName());
        helper.setText(R.id.tv_phone, item.getUser().getMobile());
        helper.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only pre-fills the number, so the user still has to press call. The
                // mobile is read again from item at click time.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + item.getUser().getMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.tv_job, item.getUser().getPost());
        // The quantity comes from the buy record, not the user record, and is prefixed with the
        // fixed label text.
        helper.setText(R.id.tv_num, "求购数量: " + item.getBuy().getBuyNumber());
        helper.setText(R.id.tv_demand, item.getBuy().getCooperationIntention());

        // ll_user is captured by both listeners. Showing it sets VISIBLE, and hiding it sets GONE,
        // which removes it from layout.
        View ll_user = helper.getView(R.id.ll_user);
        View tv_look = helper.getView(R.id.tv_look);
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_user.setVisibility(View.VISIBLE);
            }
        });
        View iv_visable = helper.getView(R.id.iv_visable);
        iv_visable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_user.setVisibility(View.GONE);
            }
        });

        GlideUtils.loadImage(mContext, item.getUser().getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_company));
    }
}
