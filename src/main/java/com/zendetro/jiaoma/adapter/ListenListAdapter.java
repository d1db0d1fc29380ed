/*
 * Binds each consultation to a row showing the expert's avatar, the expert's name with an answered
 * suffix, the question, an action label and how many people listened in.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.model.Consult;

import java.util.List;

public class ListenListAdapter extends BaseQuickAdapter<Consult,BaseViewHolder> {

	/**
	 * A context passed in separately, used for avatar loading in place of mContext.
	 */
	private Context context;
	public ListenListAdapter(int layoutResId, @Nullable List<Consult> data, Context context) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, Consult item) {
		CircleImageView headPic = (CircleImageView) helper.getView(R.id.head_pic);
		GlideUtils.loadImage(context,item.getExpertHead(),headPic);
		helper.setText(R.id.name, item.getExpertRealName()+" 回答了问题");
		helper.setText(R.id.question,item.getQuestion());
		// State 6 gets the view label; null and every other state get the listen-in label.
		if (item.getState() == null){
			helper.setText(R.id.price, "旁听");
		}else if (item.getState() == 6){
			helper.setText(R.id.price, "查看");
		}else {
			helper.setText(R.id.price, "旁听");
		}
		// A null listen count is shown as 0.
		helper.setText(R.id.listen_number, (item.getListenNum() == null ? 0 :item.getListenNum()) + "人旁听");
	}
}
