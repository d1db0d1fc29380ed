/*
 * Binds intelligence history items to list rows and groups them by release day. Each row shows a
 * cover, a title, the release date with a created suffix, and a play icon for one information
 * type. The section methods map an item to its day string, and a day string back to a row.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.ResponseInformationHistoryBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 功能：情报资料
 */
public class HistoryInformationAdapter extends BaseQuickAdapter<ResponseInformationHistoryBean, BaseViewHolder> {
    /**
     * One formatter is shared by convert and both section methods, so row dates and section keys
     * always match.
     */
    private final SimpleDateFormat sectionSdf = new SimpleDateFormat("yyyy-MM-dd");
    public HistoryInformationAdapter(int layoutResId, @Nullable List<ResponseInformationHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseInformationHistoryBean item) {
        GlideUtils.loadImage(mContext, item.getFirstImg(), (ImageView) helper.getView(R.id.iv_cover),
                R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);
        helper.setText(R.id.tv_title, item.getInformationTitle())
                .setText(R.id.tv_time, sectionSdf.format(item.getReleaseDate())+" 创建");
        // Only type "1" shows the play icon; every other type hides it, which also resets recycled
        // rows.
        if (item.getInformationType().equals("1")){
            helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_play).setVisibility(View.GONE);
        }
    }

    public String getSectionForPosition(ResponseInformationHistoryBean item){
        return sectionSdf.format(item.getReleaseDate());
    }

    public int getPositionForSection(String section) {
        for (int i = 0; i < mData.size(); i++) {
            // Scans mData in order and returns the first row whose formatted day equals the
            // section, or -1 when none does.
            if (section.equals(sectionSdf.format(mData.get(i).getReleaseDate()))){
                return i;
            }
        }
        return -1;
    }
}
