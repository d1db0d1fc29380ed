/*
 * Binds one video entry per row: the author name, the like and comment counts, the author logo and
 * the cover image. Both images use the default avatar while loading and on error.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.ResponseInformationVideoBean;

import java.util.List;

public class MainVideoAdapter extends BaseQuickAdapter<ResponseInformationVideoBean,BaseViewHolder>{

    public MainVideoAdapter(int layoutResId , @Nullable List<ResponseInformationVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseInformationVideoBean item) {
        // Each count is joined with "" so that setText gets a CharSequence. A bare int would pick
        // the overload that reads it as a string resource id.
        helper.setText(R.id.tv_name,item.getAuthorName())
                .setText(R.id.tv_num_good,item.getPraiseNum() + "")
                .setText(R.id.tv_num_comment,item.getCommentNum() + "");
        ImageView iv_logo = (ImageView)helper.getView(R.id.iv_logo);
        ImageView iv_cover = (ImageView)helper.getView(R.id.iv_cover);
        GlideUtils.loadImage(mContext,item.getAuthorLogo(),iv_logo,R.mipmap.ic_default_avatar,R.mipmap.ic_default_avatar);
        GlideUtils.loadImage(mContext,item.getFirstImg(),iv_cover,R.mipmap.ic_default_avatar,R.mipmap.ic_default_avatar);
    }
}
