/*
 * Feeds a grid of attachment thumbnails followed by one add cell, capped at nine cells in total.
 * getCount sizes the grid, getItem returns null for the add cell, and getView picks, per position,
 * either a thumbnail with a delete button or the add icon. A delete removes the entry straight
 * from the list handed to the constructor and then redraws, so the caller's list and the grid stay
 * in step.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.helper.accessory.IAccessory;
import com.zendetro.jiaoma.util.imageload.GlideApp;

import java.util.ArrayList;

public class AccessoryAdapter extends BaseAdapter {
    private ArrayList<IAccessory> data;

    private Context context;


    public AccessoryAdapter(Context context, ArrayList<IAccessory> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // one extra slot for the "add" button, at most 9 cells
        return Math.min(data.size() + 1, 9);
    }

    @Override
    public Object getItem(int position) {
        // Positions past the data, which means the add cell, yield null instead of throwing.
        return position >= data.size() ? null : data.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AccessoryViewholder viewHolder;
        // Recycled rows reuse the holder kept in the tag, so the view lookups run once per
        // inflated row.
        if (convertView == null) {
            viewHolder = new AccessoryViewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_accessory_list, parent, false);
            viewHolder.ivDel = (ImageView) convertView.findViewById(R.id.iv_item_accessory_delete);
            viewHolder.ivImg = (ImageView) convertView.findViewById(R.id.iv_item_accessory_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AccessoryViewholder) convertView.getTag();
        }
        // With 3 items the count is 4 and position 3 lands here. With 9 or more items the count
        // stays 9 and no position reaches this branch, so the add cell is no longer shown.
        if (position >= data.size()) {
            GlideApp.with(context).load(R.mipmap.icon_add_accessory).into(viewHolder.ivImg);
            // Hidden on every bind because a recycled row may come from a thumbnail cell where the
            // button was visible.
            viewHolder.ivDel.setVisibility(View.GONE);
        } else {
            GlideApp.with(context)
                    .asBitmap()
                    .load(data.get(position).getPath())
                    .error(R.mipmap.mis_default_error)
                    .placeholder(R.mipmap.mis_default_error)
                    .centerCrop()
                    .into(viewHolder.ivImg);
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is shared with the caller, so the caller sees the removal.
                    // notifyDataSetChanged then rebuilds every cell, so the add cell can come back
                    // once there is room.
                    data.remove(position);
                    notifyDataSetChanged();

                }
            });

        }

        return convertView;
    }

    private static class AccessoryViewholder {

        private ImageView ivImg;
        private ImageView ivDel;
    }
}
