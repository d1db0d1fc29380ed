/*
 * Binds company rows to a list view. Each row shows the logo, business name and introduction of a
 * ResponseFindHotPageBean.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.ResponseFindHotPageBean;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<ResponseFindHotPageBean, BaseViewHolder> {
    public CompanyListAdapter(int layoutResId, @Nullable List<ResponseFindHotPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseFindHotPageBean item) {
        // The logo goes through GlideUtils with the default avatar resource for both fallback
        // image arguments. This matches how AnswerAdapter loads user avatars.
        GlideUtils.loadImage(mContext, item.getLogoImg(), ((ImageView) helper.getView(R.id.iv_company_logo)), R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        helper.setText(R.id.tv_company_name, item.getBusinessName())
                .setText(R.id.tv_company_desc, item.getIntroduce());
    }
}
