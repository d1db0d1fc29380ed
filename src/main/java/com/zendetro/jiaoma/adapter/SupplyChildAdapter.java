/*
 * Binds supply list entries into RecyclerView rows through BaseQuickAdapter, which calls convert
 * once for each row being shown, passing that row's view holder and data item. A row shows the
 * product name, the business name, a price with a yen sign, a buyer count, a view count and the
 * first picture from a comma-separated picture list.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.util.Arrays;
import java.util.List;

public class SupplyChildAdapter extends BaseQuickAdapter<BaseSupplyListBean.DataBean, BaseViewHolder> {
    public SupplyChildAdapter(int layoutResId, @Nullable List<BaseSupplyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSupplyListBean.DataBean item) {
        // Items without a product have their row cleared, so the recycled row does not show the
        // previous item's text.
        if (item.getProduct() == null){
            helper.setText(R.id.tv_product_name, "")
                    .setText(R.id.tv_company, "")
                    .setText(R.id.tv_price, "")
                    .setText(R.id.tv_want_num, "")
                    .setText(R.id.tv_look_num, "");
            ((ImageView) helper.getView(R.id.iv_product)).setImageDrawable(null);
            return;
        }
        // The business name is read from getProductUser only after a product has been found, since
        // the null check above covers the product alone.
        helper.setText(R.id.tv_product_name, item.getProduct().getProductName())
                .setText(R.id.tv_company, item.getProductUser().getBusinessName())
                .setText(R.id.tv_price, "¥" + item.getProduct().getProductPrice())
                .setText(R.id.tv_want_num, item.getBuyNumber() + "人想要")
                .setText(R.id.tv_look_num, item.getProduct().getViewNumber() + "");

        // The picture field is split on commas and only the first entry is loaded, so for
        // "a.jpg,b.jpg" only a.jpg is shown. A value made only of commas splits into no elements,
        // and the size check covers that case.
        List<String> result = Arrays.asList(item.getProduct().getProductPics().split(","));
        if (result != null && result.size() > 0) {
            GlideUtils.loadImage(mContext, result.get(0), (ImageView) helper.getView(R.id.iv_product));
        }
    }
}
