/*
 * Binds one purchase-need row with product, industry, quantity and info, followed by a row of
 * overlapping avatars for the users who took it up. It also shows like and view counts, publisher
 * details, the publish and expiry dates formatted from epoch milliseconds, and a status tag chosen
 * from the open state. The avatar strip is cleared and rebuilt on each bind, so recycled rows do
 * not keep earlier avatars.
 */
package com.zendetro.jiaoma.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseNeedListBean;
import com.zendetro.jiaoma.util.ConvertUtils;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class NeedChildAdapter extends BaseQuickAdapter<BaseNeedListBean.DataBean, BaseViewHolder> {
    /**
     * The pattern gives day precision only, so times of day are not shown.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public NeedChildAdapter(int layoutResId, @Nullable List<BaseNeedListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseNeedListBean.DataBean item) {
        helper.setText(R.id.tv_name, "采购需求: " + item.getPurchase().getProductName());
        helper.setText(R.id.tv_industry_name, item.getPurchase().getIndustryName());

        helper.setText(R.id.tv_num, item.getPurchase().getPurchaseNumber());
        helper.setText(R.id.tv_info, item.getPurchase().getProductInfo());

        LinearLayout ll_undertake_user = helper.getView(R.id.ll_undertake_user);
        // Removing all views first matters because convert runs again when a row is recycled, and
        // without it avatars would pile up across items.
        ll_undertake_user.removeAllViews();
        // One 24dp circular avatar is added per undertake user, and an empty list leaves the strip
        // empty.
        for (int i = 0; i < item.getUndertakeUser().size(); i++) {
            CircleImageView point = new CircleImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = ConvertUtils.dp2px(mContext, 24);
            params.height = ConvertUtils.dp2px(mContext, 24);
            // Every avatar after the first gets a -8dp left margin so it overlaps its neighbour.
            // For example, three avatars span 24 + 16 + 16 = 56dp.
            if (i > 0)
                params.leftMargin = ConvertUtils.dp2px(mContext, -8);
            point.setLayoutParams(params);
            GlideUtils.loadImage(mContext, item.getUndertakeUser().get(i).getHeadPicUrl(), point);
            ll_undertake_user.addView(point);
        }

        helper.setText(R.id.tv_accept_num, item.getUndertakeNumber() + "人接单");
        helper.setText(R.id.tv_agree_num, item.getPurchase().getLikedNumber() + "");
        helper.setText(R.id.tv_look_num, item.getPurchase().getViewNumber());

        helper.setText(R.id.tv_publish_company, item.getPurchaseUser().getBusinessName());
        // The stored time is a string of epoch milliseconds. Long.valueOf parses it and
        // SimpleDateFormat formats the Number as a date, and a non-numeric string would throw
        // NumberFormatException here.
        helper.setText(R.id.tv_publish_time, "发布时间" + sdf.format(Long.valueOf(item.getPurchase().getCreatedTime())));
        helper.setText(R.id.tv_publish_name_job, item.getPurchaseUser().getNickName() + "  |  " +
                item.getPurchaseUser().getPost());
        // The expiry date follows the same parse-then-format path as the created time.
        helper.setText(R.id.tv_expiry_time, "有效期至" + sdf.format(Long.valueOf(item.getPurchase().getExpiryDate())));

        GlideUtils.loadImage(mContext, item.getPurchaseUser().getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_publish));

        TextView tv_status = helper.getView(R.id.tv_status);
        // The status tag uses "0" for in progress (dark tag), "1" for ended (grey tag) and "2" for
        // expired (pale red tag with red text). Any other value leaves the tag as the recycled row
        // last had it.
        switch (item.getPurchase().getOpenState()) {
            //0进行中1已结束2已过期
            case "0":
                tv_status.setBackgroundResource(R.drawable.shape_r13_2d2d2d_left);
                tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_status.setText("进行中");
                break;
            case "1":
                tv_status.setBackgroundResource(R.drawable.shape_r13_e1e2e9_left);
                tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
                tv_status.setText("已结束");
                break;
            case "2":
                tv_status.setBackgroundResource(R.drawable.shape_r13_ffecec_left);
                tv_status.setTextColor(Color.parseColor("#F3474F"));
                tv_status.setText("已过期");
                break;
        }
    }
}
