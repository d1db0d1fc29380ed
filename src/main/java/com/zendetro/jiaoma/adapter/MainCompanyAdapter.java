/*
 * Binds each company bean to a row with its logo, business name and introduction. The default
 * avatar resource is passed for both drawable arguments of the logo load.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.BaseCompanyBean;
import com.zendetro.jiaoma.util.GlideUtils;

import java.util.List;

/**
 * Function:  机构
 */
public class MainCompanyAdapter extends BaseQuickAdapter<BaseCompanyBean.CompanyBean,BaseViewHolder> {
	public MainCompanyAdapter(int layoutResId, @Nullable List<BaseCompanyBean.CompanyBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, BaseCompanyBean.CompanyBean item) {
		GlideUtils.loadImage(mContext, item.getLogoImg(), (ImageView) helper.getView(R.id.iv_company_logo), R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);

		// The two setText calls are chained because each one returns the holder.
		helper.setText(R.id.tv_company_name,item.getBusinessName())
				.setText(R.id.tv_company_desc,item.getIntroduce());

	}
}
