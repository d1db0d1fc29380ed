/*
 * Binds consultation entries into rows with a title, a colored status label and a label saying
 * whether the entry is the user's own consultation or one they audit. Only audit rows show a
 * count. The Context from the constructor resolves the colors.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.MyConsultationBean;

import java.util.List;

public class MyConsultationAdapter extends BaseQuickAdapter<MyConsultationBean, BaseViewHolder> {

    private Context context;

    public MyConsultationAdapter(int layoutResId, @Nullable List<MyConsultationBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConsultationBean myConsultationBean) {

        helper.setText(R.id.title, myConsultationBean.getTitle());

        // Status string codes "0" to "6": unanswered and cancelled in dark gray, consulting in
        // stepview blue, ended in blue, and timeout, awaiting payment and paid in red. Other codes
        // leave the label as this holder's previous bind set it.
        switch (myConsultationBean.getItemType()) {
            case "0":
                helper.setText(R.id.item_type, "未回复");
                helper.setTextColor(R.id.item_type, ContextCompat.getColor(context, R.color.text_dark_gray));

                break;
            case "1":
                helper.setText(R.id.item_type, "咨询中");
                helper.setTextColor(R.id.item_type, ContextCompat.getColor(context, R.color.stepview_blue));
                break;

            case "2":
                helper.setText(R.id.item_type, "已结束");
                helper.setTextColor(R.id.item_type, ContextCompat.getColor(context, R.color.blue));
                break;

            case "3":
                helper.setText(R.id.item_type, "已取消");
                helper.setTextColor(R.id.item_type, ContextCompat.getColor(context, R.color.text_dark_gray));
                break;

            case "4":
                helper.setText(R.id.item_type, "超时");
                helper.setTextColor(R.id.item_type, ContextCompat.getColor(context, R.color.red));
                break;

            case "5":
                helper.setText(R.id.item_type, "待支付");
                helper.setTextColor(R.id.item_type, ContextCompat.getColor(context, R.color.red));
                break;

            case "6":
                helper.setText(R.id.item_type, "已支付");
                helper.setTextColor(R.id.item_type, ContextCompat.getColor(context, R.color.red));
                break;
        }

        // "1" hides the count and "2" shows it with getNum. setVisible switches between VISIBLE
        // and INVISIBLE, so a hidden count still takes its space. Other codes leave both views as
        // the previous bind left them.
        switch (myConsultationBean.getMyType()){

            case "1":
                helper.setText(R.id.my_type, "我的咨询");
                helper.setVisible(R.id.num, false);
                break ;

            case "2" :
                helper.setText(R.id.my_type, "我的旁听");
                helper.setVisible(R.id.num, true);
                helper.setText(R.id.num, myConsultationBean.getNum());
                break ;
        }



    }
}
