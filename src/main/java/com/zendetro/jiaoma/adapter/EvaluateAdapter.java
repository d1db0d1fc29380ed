/*
 * Binds company entries of BaseEvaluateBean.DataBean to cards showing logo, company type, staff
 * count, location, introduction and the first evaluation with its author. A view on each card
 * opens the evaluation screen for that company's id.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.EvaluateCompanyActivity;
import com.zendetro.jiaoma.bean.BaseEvaluateBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<BaseEvaluateBean.DataBean, BaseViewHolder> {
    public EvaluateAdapter(int layoutResId, @Nullable List<BaseEvaluateBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEvaluateBean.DataBean item) {
        GlideUtils.loadImage(mContext, item.getLogoImg(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_company_name, item.getCompanyName());
        helper.setText(R.id.tv_company_type, item.getCompanyType());
        helper.setText(R.id.tv_company_num, item.getEmployeeNumber());
        helper.setText(R.id.tv_company_address, item.getCompanyLocation());
        helper.setText(R.id.tv_company_intro, item.getIntroduce());

        // Without an evaluation, both fields are set to empty text so a recycled card does not
        // keep another company's evaluation.
        if (item.getEvaluate() != null) {
            helper.setText(R.id.tv_frist_evaluate, item.getEvaluate().getEvaluateContent());
            helper.setText(R.id.tv_frist_evaluate_name, item.getEvaluate().getEvaluatePeople());
        } else {
            helper.setText(R.id.tv_frist_evaluate, "");
            helper.setText(R.id.tv_frist_evaluate_name, "");
        }

        View tv_look = helper.getView(R.id.tv_look);
        // The listener is replaced on every bind, so a tap always opens the id of the item
        // currently bound to this card.
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EvaluateCompanyActivity.openActivity(mContext, item.getId());
            }
        });
    }
}
