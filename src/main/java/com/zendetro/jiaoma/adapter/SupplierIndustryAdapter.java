/*
 * Shows a fixed-size grid of business classifications with a trailing "more" tile. getItemCount
 * rounds the list to 4 or 8 cells, or none, and onBindViewHolder fills every cell but the last
 * from the data at the same position and makes the last one the more tile. Tapping a data cell
 * opens the company list with that classification as a Serializable extra, and tapping the more
 * tile opens the industry selection screen.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.supplier.CompanyListActivity;
import com.zendetro.jiaoma.activity.supplier.SupplierIndustrySelectActivity;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmBusinessClassify;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面 -- 采购简约页面产业
 */

public class SupplierIndustryAdapter extends RecyclerView.Adapter<SupplierIndustryAdapter.VH> {

    private Context mContext;
    private List<JmBusinessClassify> data;

    public SupplierIndustryAdapter(Context mContext,ArrayList<JmBusinessClassify> list) {
        this.mContext = mContext;
        // A null list is replaced with an empty one, which getItemCount then reports as zero
        // cells.
        this.data =list == null ? new ArrayList<>():list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_industry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder,final int position) {
        // The switch keys on the cell count from getItemCount, so only the counts 4 and 8 are
        // handled, and the last position in each is the more tile.
        switch (getItemCount()){
            case 4:
                // With 4 cells, positions 0 to 2 come from the data and position 3 is the more
                // tile.
                if (position==3){
                    holder.tvIndustry.setText("更多");
                    holder.ivIndustry.setImageResource(R.mipmap.ic_industry_more);
                    // Each branch sets its own click listener, so a recycled holder never keeps
                    // the action from its previous position.
                    holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, SupplierIndustrySelectActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                }else {
                    holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, CompanyListActivity.class);
                            // The classification travels under the "bean" key, which the company
                            // list screen reads.
                            intent.putExtra("bean", (Serializable) data.get(position));
                            mContext.startActivity(intent);
                        }
                    });
                    holder.tvIndustry.setText(data.get(position).getClassifyName());
                    GlideUtils.loadImage(mContext, data.get(position).getClassifyImg(), holder.ivIndustry, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);

                }
                break;
            case 8:
                // With 8 cells, positions 0 to 6 come from the data and position 7 is the more
                // tile.
                if (position==7){
                    holder.tvIndustry.setText("更多");
                    holder.ivIndustry.setImageResource(R.mipmap.ic_industry_more);
                    holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, SupplierIndustrySelectActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                }else {
                    holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, CompanyListActivity.class);

                            intent.putExtra("bean", (Serializable) data.get(position));
                            mContext.startActivity(intent);
                        }
                    });
                    holder.tvIndustry.setText(data.get(position).getClassifyName());
                    GlideUtils.loadImage(mContext, data.get(position).getClassifyImg(), holder.ivIndustry, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);

                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fewer than 3 items give no cells, 3 to 6 give 4 cells and 7 or more give 8; e.g. 5 items
        // show items 0 to 2 plus more, and 10 items show items 0 to 6 plus more.
        return data != null && data.size() >= 3 ?
                data.size() < 7 ? 4 : 8
                : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        private ImageView ivIndustry;
        private TextView tvIndustry;
        private LinearLayout llIndustry;

        /**
         * Looks up the image, name and clickable container once per inflated item so binds reuse
         * them.
         */
        public VH(View v) {
            super(v);
            ivIndustry = v.findViewById(R.id.iv_industry);
            tvIndustry = v.findViewById(R.id.tv_industry);
            llIndustry = v.findViewById(R.id.ll_industry);
        }
    }
}
