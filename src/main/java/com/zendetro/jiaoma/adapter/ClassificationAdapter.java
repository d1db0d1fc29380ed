/*
 * Binds classification rows to a list view. Each row shows an icon image and its classification
 * name.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.ClassificationBean;
import com.zendetro.jiaoma.util.imageload.GlideApp;

import java.util.List;

public class ClassificationAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {
    private Context context;
    public ClassificationAdapter(int layoutResId, @Nullable List<ClassificationBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean classificationBean) {
        ImageView icon = helper.getView(R.id.icon);
        // The icon is loaded with the generated GlideApp API, using the adapter's own mContext.
        // centerCrop fills the ImageView and trims the overflow.
        GlideApp.with(mContext).load(classificationBean.getIcon()).centerCrop().into(icon);
        helper.setText(R.id.classification, classificationBean.getClassification());
    }
}
