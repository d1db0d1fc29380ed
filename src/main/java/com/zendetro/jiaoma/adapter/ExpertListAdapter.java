/*
 * Binds Expert records to list rows showing avatar, real name, score, number of consultations,
 * short company name, title and introduction. The price button is styled from the expert's
 * authorization code.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.model.Expert;

import java.util.List;

public class ExpertListAdapter extends BaseQuickAdapter<Expert, BaseViewHolder> {

    /**
     * A separate Context passed in by the caller, used for avatar loading.
     */
    private Context context;

    public ExpertListAdapter(int layoutResId, @Nullable List<Expert> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Expert expertListBean) {
        CircleImageView headPic = (CircleImageView) helper.getView(R.id.head_pic);
        GlideUtils.loadImage(context, expertListBean.getHeadImg(), headPic);
        helper.setText(R.id.name, expertListBean.getRealName());
        // The mark is turned into a string by concatenation and passed through
        // StringUtils.null2Length0 before display.
        helper.setText(R.id.score, StringUtils.null2Length0(expertListBean.getMark() + ""));
        // Shows the consultation count followed by "人咨询".
        helper.setText(R.id.consultation_number, expertListBean.getConsultNum() + "人咨询");
        helper.setText(R.id.tv_company, expertListBean.getCompanyNameShorter());
        helper.setText(R.id.tv_job, expertListBean.getTitle()); 
        helper.setText(R.id.content, expertListBean.getIntroduce());
        TextView price = (TextView) helper.getView(R.id.price);
        // Code 0 shows a dark "咨询" button and code 1 shows a grey "邀约中..." button. Any other value
        // sets nothing, so the recycled view keeps whatever it showed before.
        switch (expertListBean.getAuthorized()) {
            case 0:  //直接咨询
                price.setBackgroundResource(R.drawable.shape_r5_2d2d2d);
                price.setText("咨询");
                break;
            case 1:  //已邀请
                price.setBackgroundResource(R.drawable.shape_r5_858b93);
                price.setText("邀约中...");
                break;

        }


    }
}
