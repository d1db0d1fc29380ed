/*
 * Binds one supply-list entry per row into a single fixed layout: the product name, the seller's
 * business name, the price with a yuan sign, the want count, the view count and the first product
 * picture.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseSupplyListBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public class MainProductAdapter extends BaseQuickAdapter<BaseSupplyListBean.DataBean,BaseViewHolder>{
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public MainProductAdapter(int layoutResId , @Nullable List<BaseSupplyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSupplyListBean.DataBean item) {
        // If the product is null, nothing is bound, so a recycled row keeps the text and image of
        // the item it last showed.
        if(item.getProduct()!=null){
            helper.setText(R.id.tv_product_name, item.getProduct().getProductName());
            helper.setText(R.id.tv_company, item.getProductUser().getBusinessName());
            helper.setText(R.id.tv_price, "¥" + item.getProduct().getProductPrice());
            helper.setText(R.id.tv_want_num, item.getBuyNumber() + "人想要");
            helper.setText(R.id.tv_look_num,item.getProduct().getViewNumber() + "");
            // The picture field is a comma-separated list and only its first entry is loaded, so
            // "a.jpg,b.jpg" shows "a.jpg". A value made only of commas splits to an empty list,
            // which the size check skips.
            List<String> result = Arrays.asList(item.getProduct().getProductPics().split(","));
            if(result!=null&&result.size()>0){
                GlideUtils.loadImage(mContext,result.get(0),(ImageView)helper.getView(R.id.iv_product));
            }
        }
    }
}
