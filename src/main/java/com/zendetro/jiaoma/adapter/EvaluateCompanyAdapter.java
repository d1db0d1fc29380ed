/*
 * Renders one evaluation per row: the content, the evaluator's name after a dash, and the creation
 * time formatted as a yyyy.MM.dd date.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseEvaluateCompanyBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class EvaluateCompanyAdapter extends BaseQuickAdapter<BaseEvaluateCompanyBean.DataBean, BaseViewHolder> {
    /**
     * One formatter is reused for every row. It uses the device's default locale and time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

    public EvaluateCompanyAdapter(int layoutResId, @Nullable List<BaseEvaluateCompanyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEvaluateCompanyBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getEvaluateContent());
        helper.setText(R.id.tv_evaluate_name, "—— " + item.getEvaluatePeople());
        // The creation value is turned into a Long and formatted as milliseconds since the epoch.
        // If it is a string that is not a number, Long.valueOf throws NumberFormatException.
        helper.setText(R.id.tv_time, sdf.format(Long.valueOf(item.getCreateDate())));

    }
}
