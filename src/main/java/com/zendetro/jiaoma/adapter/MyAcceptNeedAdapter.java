/*
 * Binds purchase requests the user has accepted into cards. Each card holds product details, a
 * strip of accepter avatars, counts, publisher info, dates, a status badge and a contact line that
 * opens the dialer. Because the base adapter reuses view holders, convert rebuilds the avatar
 * strip from scratch and attaches a new dial listener on every bind. One day-precision formatter
 * is shared by all rows.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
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

public class MyAcceptNeedAdapter extends BaseQuickAdapter<BaseNeedListBean.DataBean, BaseViewHolder> {

    private SimpleDateFormat sdf;

    public MyAcceptNeedAdapter(int layoutResId, @Nullable List<BaseNeedListBean.DataBean> data) {
        super(layoutResId, data);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseNeedListBean.DataBean item) {
        helper.setText(R.id.tv_name, "采购需求: " + item.getPurchase().getProductName());
        helper.setText(R.id.tv_industry_name, item.getPurchase().getIndustryName());
        helper.setText(R.id.tv_num, item.getPurchase().getPurchaseNumber());
        helper.setText(R.id.tv_info, item.getPurchase().getProductInfo());
        LinearLayout ll_undertake_user = helper.getView(R.id.ll_undertake_user);
        // Holders are reused, so without clearing, the avatars of whichever row this holder last
        // showed would stay and the strip would grow on each rebind.
        ll_undertake_user.removeAllViews();
        // Adds one avatar per accepting user; an empty list leaves the strip empty.
        for (int i = 0; i < item.getUndertakeUser().size(); i++) {
            CircleImageView point = new CircleImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = ConvertUtils.dp2px(mContext, 24);
            params.height = ConvertUtils.dp2px(mContext, 24);
            // Each avatar after the first is pulled 8dp left so they overlap, so three users take
            // 24 + 16 + 16 = 56dp.
            if (i > 0) {
                params.leftMargin = ConvertUtils.dp2px(mContext, -8);
            }
            point.setLayoutParams(params);
            GlideUtils.loadImage(mContext, item.getUndertakeUser().get(i).getHeadPicUrl(), point);
            ll_undertake_user.addView(point);
        }
        // The count comes from getUndertakeNumber, not from the size of the avatar list.
        helper.setText(R.id.tv_accept_num, item.getUndertakeNumber() + "人接单");
        // Appending "" turns the liked count into text before it is set.
        helper.setText(R.id.tv_agree_num, item.getPurchase().getLikedNumber() + "" );
        helper.setText(R.id.tv_look_num, item.getPurchase().getViewNumber());
        helper.setText(R.id.tv_publish_company, item.getPurchaseUser().getBusinessName());
        // The created time is a string of epoch milliseconds. Long.valueOf parses it and
        // DateFormat.format accepts the Long as a Number; a non-numeric string throws
        // NumberFormatException.
        helper.setText(R.id.tv_publish_time, "发布时间"+ sdf.format(Long.valueOf(item.getPurchase().getCreatedTime()))) ;
        helper.setText(R.id.tv_publish_name_job, item.getPurchaseUser().getNickName() + "  |  " + item.getPurchaseUser().getPost());
        helper.setText(R.id.tv_expiry_time, "有效期至" + sdf.format(Long.valueOf(item.getPurchase().getExpiryDate())));
        GlideUtils.loadImage(mContext, item.getPurchaseUser().getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_publish));
        TextView tv_status = helper.getView(R.id.tv_status);
        // Open state is a string code: "0" in progress, "1" ended, "2" expired with red text. Any
        // other code leaves the badge as this holder's previous bind set it.
        switch (item.getPurchase().getOpenState()) {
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
        View ll_phone = helper.getView(R.id.ll_phone);
        // Made visible on every bind, whatever state the layout or an earlier bind left it in.
        ll_phone.setVisibility(View.VISIBLE);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        tv_phone.setText("联系方式:" + item.getPurchaseUser().getMobile());
        TextView tv_call = helper.getView(R.id.tv_call);
        // ACTION_DIAL only fills the number into the dialer and places no call, so no call
        // permission is needed. The listener is replaced on each bind and captures this row's
        // item.
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + item.getPurchaseUser().getMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });

    }


}
