/*
 * Binds one purchase-demand entry per row into a fixed layout: the product name under a demand
 * prefix, the industry, the quantity, the taken-order count, the publishing business with its head
 * picture, and the publish date.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class MainSupplyAdapter extends BaseQuickAdapter<BaseNeedListBean.DataBean , BaseViewHolder>{
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public MainSupplyAdapter(int layoutResId, @Nullable List<BaseNeedListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseNeedListBean.DataBean item) {
        helper.setText(R.id.tv_name,"采购需求: " + item.getPurchase().getProductName());
        helper.setText(R.id.tv_industry_name,  item.getPurchase().getIndustryName());
        helper.setText(R.id.tv_num, item.getPurchase().getPurchaseNumber());
        helper.setText(R.id.tv_accept_num, item.getUndertakeNumber() + "人接单");
        helper.setText(R.id.tv_publish_company, item.getPurchaseUser().getBusinessName());
        // The created time is text holding epoch milliseconds. Long.valueOf parses it, and a
        // non-numeric value throws. DateFormat.format accepts the boxed number as milliseconds,
        // and the yyyy-MM-dd pattern drops the time of day.
        helper.setText(R.id.tv_publish_time, "发布时间" + sdf.format(Long.valueOf(item.getPurchase().getCreatedTime())));
        GlideUtils.loadImage(mContext,item.getPurchaseUser().getHeadPicUrl(),(ImageView)helper.getView(R.id.iv_publish));
    }
}
