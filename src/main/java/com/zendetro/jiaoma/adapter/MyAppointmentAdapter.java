/*
 * Binds appointment entries into rows with avatar, name, company and a colored status label. The
 * Context given at construction serves both image loading and color lookup.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.MyAppointmentBean;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import java.util.List;

public class MyAppointmentAdapter extends BaseQuickAdapter<MyAppointmentBean, BaseViewHolder> {

    private Context context;

    public MyAppointmentAdapter(int layoutResId, @Nullable List<MyAppointmentBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAppointmentBean myAppointmentBean) {

        CircleImageView headPic = helper.getView(R.id.head_pic);

        GlideUtils.loadImage(context, myAppointmentBean.getHeadPic(), headPic);

        helper.setText(R.id.name, myAppointmentBean.getName());

        helper.setText(R.id.tv_company, myAppointmentBean.getCompany() );

        // Type is a string code: "0" pending in red, "1" accepted in blue, "2" rejected in dark
        // gray. Other codes leave the label text and color as this holder's previous bind set
        // them, and a null type throws NullPointerException in the string switch.
        switch (myAppointmentBean.getType()) {
            case "0":
                helper.setText(R.id.type, "待处理");
                helper.setTextColor(R.id.type, ContextCompat.getColor(context, R.color.red));

                break;
            case "1":
                helper.setText(R.id.type, "已同意");
                helper.setTextColor(R.id.type, ContextCompat.getColor(context, R.color.blue));
                break;

            case "2":
                helper.setText(R.id.type, "已拒绝");
                helper.setTextColor(R.id.type, ContextCompat.getColor(context, R.color.text_dark_gray));
                break;
        }
    }
}
