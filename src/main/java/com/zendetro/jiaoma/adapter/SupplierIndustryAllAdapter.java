/*
 * Lists every business classification with its image and name. Tapping a row opens the company
 * list for that classification through CompanyListActivity.openActivity and then finishes the
 * hosting activity, so the selection page closes once the next screen is started.
 */
package com.zendetro.jiaoma.adapter;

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
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmBusinessClassify;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面 -- 全部产业
 */

public class SupplierIndustryAllAdapter extends RecyclerView.Adapter<SupplierIndustryAllAdapter.VH> {

    /**
     * Held as BaseActivity rather than Context because the click handler calls finish on it.
     */
    private BaseActivity mContext;
    private List<JmBusinessClassify> data;

    public SupplierIndustryAllAdapter(BaseActivity mContext, ArrayList<JmBusinessClassify> list) {
        this.mContext = mContext;
        // A null list becomes empty, so getItemCount returns zero instead of failing.
        this.data =list == null ? new ArrayList<>():list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_industry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder,final int position) {
        GlideUtils.loadImage(mContext, data.get(position).getClassifyImg(), holder.ivIndustry, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        holder.tvIndustry.setText(data.get(position).getClassifyName());
        holder.llIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyListActivity.openActivity(mContext,data.get(position));
                // Finishing after the start call closes this page once the company list screen has
                // been launched.
                mContext.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per classification, with no cap and no extra tile, unlike the preview grid
        // adapter.
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private ImageView ivIndustry;
        private TextView tvIndustry;
        private LinearLayout llIndustry;

        public VH(View v) {
            super(v);
            ivIndustry = v.findViewById(R.id.iv_industry);
            tvIndustry = v.findViewById(R.id.tv_industry);
            llIndustry = v.findViewById(R.id.ll_industry);
        }
    }
}
