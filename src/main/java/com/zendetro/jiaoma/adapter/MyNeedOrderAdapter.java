/*
 * Binds one need-order item per row by filling contact details from its user record, plus
 * cooperation intention and a picture grid from its undertake record. The pictures come from a
 * comma-separated string that is split into a list, and that list backs a small inner adapter
 * built for the row's GridView. The row's listeners capture the bound item. Tapping the phone
 * opens the dialer, and the look and hide controls show or collapse the contact block.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseNeedOrderBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.util.Arrays;
import java.util.List;

public class MyNeedOrderAdapter extends BaseQuickAdapter<BaseNeedOrderBean.DataBean, BaseViewHolder> {


    /**
     * BaseQuickAdapter inflates layoutResId for each row and calls convert with that position's
     * item.
     */
    public MyNeedOrderAdapter(int layoutResId, @Nullable List<BaseNeedOrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseNeedOrderBean.DataBean item) {
        // The business name goes into two separate views, tv_company and tv_company2.
        helper.setText(R.id.tv_company, item.getUser().getBusinessName());
        helper.setText(R.id.tv_company2, item.getUser().getBusinessName());
        helper.setText(R.id.tv_name, item.getUser().getNickName());
        helper.setText(R.id.tv_phone, item.getUser().getMobile());
        helper.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only pre-fills the dialer with "tel:" plus the mobile and places no
                // call. The number is read from item again when the click happens.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + item.getUser().getMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.tv_job, item.getUser().getPost());
        helper.setText(R.id.tv_demand, item.getUndertake().getCooperationIntention());

        //图片
        GridView gv_images = helper.getView(R.id.gv_images);
        // Each comma-separated entry becomes one grid cell. For example, "a.jpg,b.jpg" yields two
        // cells, loaded in that order.
        List<String> list = Arrays.asList(item.getUndertake().getUndertakePic().split(","));
        // A new adapter is created on every convert call, so a recycled row's grid is rebuilt from
        // the item now bound to it.
        BaseAdapter needOrderImageAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // attachToRoot is false, so the GridView attaches the returned view itself. The
                // parent is passed only to resolve layout params.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_need_order_iv, parent, false);
                ImageView iv = view.findViewById(R.id.iv);
                GlideUtils.loadImage(mContext, list.get(position), iv);
                return view;
            }
        };
        gv_images.setAdapter(needOrderImageAdapter);

        // Both listeners below capture ll_user. tv_look makes it VISIBLE and iv_visable sets it
        // GONE, which removes it from layout.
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

        // The user's head picture is loaded into the iv_company image view.
        GlideUtils.loadImage(mContext, item.getUser().getHeadPicUrl(), (ImageView) helper.getView(R.id.iv_company));
    }
}
