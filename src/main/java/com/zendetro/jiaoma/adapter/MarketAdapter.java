/*
 * Lists the resolved activities it is given, plus one extra trailing row that shows this app's own
 * launcher icon and name. getCount, getItem and getView all treat position dataList.size() as that
 * extra row. Lower positions read the matching ResolveInfo and load its icon and label through the
 * PackageManager taken once in the constructor.
 */
package com.zendetro.jiaoma.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetro.jiaoma.R;

import java.util.ArrayList;

public class MarketAdapter extends BaseAdapter {
    private PackageManager pm;
    private Context context;
    private ArrayList<ResolveInfo> dataList;

    public MarketAdapter(ArrayList<ResolveInfo> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        pm = context.getPackageManager();
    }

    @Override
    public int getCount() {
        // One more than the list size, for the trailing app row, so an empty list still gives one
        // row.
        return dataList.size() + 1;
    }

    @Override
    public ResolveInfo getItem(int position) {
        if (position == dataList.size()) {
            // The trailing row has no ResolveInfo, so a new empty one is returned instead of
            // indexing past the list.
            return new ResolveInfo();
        } else {
            return dataList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        MarketViewHolder holder;
        // A recycled view already carries its holder as a tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {// view 复用
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appmarket, parent, false);
            holder = new MarketViewHolder();
            holder.tvMarket = (TextView) convertView.findViewById(R.id.tv_market_name);
            holder.ivMarket = (ImageView) convertView.findViewById(R.id.iv_market_icon);
            convertView.setTag(holder);
        } else {
            holder = (MarketViewHolder) convertView.getTag();
        }
        // Both branches set the icon and the text, so a recycled row never keeps what it showed at
        // its previous position.
        if (position < dataList.size()) {
            holder.ivMarket.setImageDrawable(dataList.get(position).loadIcon(pm));
            holder.tvMarket.setText(dataList.get(position).loadLabel(pm));
        } else {
            holder.ivMarket.setImageResource(R.mipmap.ic_launcher);
            holder.tvMarket.setText(R.string.app_name);
        }
        return convertView;
    }

    private class MarketViewHolder {
        private TextView tvMarket;
        private ImageView ivMarket;
    }
}
