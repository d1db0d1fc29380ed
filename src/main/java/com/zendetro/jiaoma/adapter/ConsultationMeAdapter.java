/*
 * Binds rows of questions sent to the user. Each row shows the asker's avatar, the name with a
 * fixed suffix, the question text, and a status label whose text and color depend on the bean's
 * type string.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.ConsultationMeBean;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import java.util.List;

public class ConsultationMeAdapter extends BaseQuickAdapter<ConsultationMeBean, BaseViewHolder> {
    private Context context;

    public ConsultationMeAdapter(int layoutResId, @Nullable List<ConsultationMeBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultationMeBean consultationMeBean) {
        CircleImageView headPic = helper.getView(R.id.head_pic);
        GlideUtils.loadImage(context, consultationMeBean.getHeadPic(), headPic);
        // The fixed suffix is appended to the name, so a null name would show as the text "null"
        // followed by the suffix.
        helper.setText(R.id.name, consultationMeBean.getName() + "的提问");

        // Type codes "0" through "6" each set a label and a hex color literal, and codes "3" to
        // "6" all share the same color. Any other code changes neither, so the label keeps its
        // previous content.
        switch (consultationMeBean.getType()) {
            case "0":
                helper.setText(R.id.type, "未回复");
                helper.setTextColor(R.id.type, Color.parseColor("#858B93"));
                break;
            case "1":
                helper.setText(R.id.type, "咨询中...");
                helper.setTextColor(R.id.type, Color.parseColor("#4A90E2"));
                break;
            case "2":
                helper.setText(R.id.type, "已结束");
                helper.setTextColor(R.id.type, Color.parseColor("#00A75B"));
                break;
            case "3":
                helper.setText(R.id.type, "已取消");
                helper.setTextColor(R.id.type, Color.parseColor("#FA2400"));
                break;
            case "4":
                helper.setText(R.id.type, "超时");
                helper.setTextColor(R.id.type, Color.parseColor("#FA2400"));
                break;
            case "5":
                helper.setText(R.id.type, "待支付");
                helper.setTextColor(R.id.type, Color.parseColor("#FA2400"));
                break;
            case "6":
                helper.setText(R.id.type, "已支付");
                helper.setTextColor(R.id.type, Color.parseColor("#FA2400"));
                break;
        }
        // The question text is set after the status switch, and it is set for every type,
        // including unknown ones.
        helper.setText(R.id.question, consultationMeBean.getQuestion());
    }
}
