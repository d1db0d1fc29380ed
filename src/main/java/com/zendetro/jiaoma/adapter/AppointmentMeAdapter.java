/*
 * Binds appointment rows to a list view. Each row shows the avatar, name and company, and a status
 * label whose text and color come from the bean's type string.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.AppointmentMeBean;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import java.util.List;

public class AppointmentMeAdapter extends BaseQuickAdapter<AppointmentMeBean, BaseViewHolder> {
    private Context context;

    public AppointmentMeAdapter(int layoutResId, @Nullable List<AppointmentMeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentMeBean appointmentMeBean) {
        CircleImageView headPic = helper.getView(R.id.head_pic);
        // The avatar is loaded through GlideUtils using the context passed to the constructor.
        GlideUtils.loadImage(context, appointmentMeBean.getHeadPic(), headPic);
        helper.setText(R.id.name, appointmentMeBean.getName());
        helper.setText(R.id.tv_company, appointmentMeBean.getCompany());
        // The type is compared as a String, not a number. "0", "1" and "2" each set a label and a
        // color resource. Any other value sets neither, so the label keeps whatever the recycled
        // view last showed.
        switch (appointmentMeBean.getType()) {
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
