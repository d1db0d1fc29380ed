/*
 * Renders membership plan options and marks the chosen one: convert writes the description, a
 * yen-prefixed price and a validity label picked by kind. It gives the row at the selected adapter
 * position a highlight background. selected starts at -1, so no row is highlighted at first.
 * setSelected only stores the index, so the caller must refresh the list to repaint.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.bean.VipKindBean;

import java.util.List;

public class VipKindAdapter extends BaseQuickAdapter<VipKindBean,BaseViewHolder> {

    private  int selected = -1;

    public VipKindAdapter(int layoutResId, @Nullable List<VipKindBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipKindBean item) {
        helper.setText(R.id.tv_desc,item.getDesc())
        .setText(R.id.tv_money,"¥"+item.getMoney());
        // Kinds 1, 2 and 3 map to validity texts of 30, 90 and 365 days; any other kind sets no
        // text here.
        switch (item.getKind()){
            case 1:
                helper.setText(R.id.tv_day,"会员有效期为30天");
                break;
            case 2:
                helper.setText(R.id.tv_day,"会员有效期为90天");
                break;
            case 3:
                helper.setText(R.id.tv_day,"会员有效期为365天");
                break;
        }
        View rl_root = helper.getView(R.id.rl_root);
        // Compared with the holder's adapter position, so the highlight follows list positions,
        // not items.
        if (selected == helper.getAdapterPosition()){
            rl_root.setBackgroundResource(R.mipmap.bg_vip_center_item);
        }else {
            rl_root.setBackground(null);
        }
    }
    public void setSelected(int postion){
        this.selected = postion;
    }
    public int getSelected(){
        return this.selected;
    }

}
