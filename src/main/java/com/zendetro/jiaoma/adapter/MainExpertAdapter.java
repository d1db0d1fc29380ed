/*
 * Renders Expert entries as list rows whose background alternates between two images. Each row
 * shows the expert's head image, real name, short company name, title and introduction.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.Expert;

import java.util.List;

/**
 * Function: 专家页列表适配器
 */
public class MainExpertAdapter extends BaseQuickAdapter<Expert,BaseViewHolder> {
	public MainExpertAdapter(int layoutResId, @Nullable List<Expert> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, Expert item) {
		View root = helper.getView(R.id.root);
		// The background follows the parity of getAdapterPosition: positions 0 and 2 use pager1,
		// and 1 and 3 use pager2, so the pattern depends on the row index rather than on the
		// expert.
		if (helper.getAdapterPosition() % 2 == 0){
			root.setBackgroundResource(R.mipmap.item_expert_pager1);
		}else{
			root.setBackgroundResource(R.mipmap.item_expert_pager2);
		}
		GlideUtils.loadImage(mContext,item.getHeadImg(), (ImageView) helper.getView(R.id.pic));
		helper.setText(R.id.name, item.getRealName());
		helper.setText(R.id.company, item.getCompanyNameShorter());
		helper.setText(R.id.occupation, item.getTitle());
		helper.setText(R.id.content, item.getIntroduce());
	}
}
