/*
 * Shows picked attachments in a list-style adapter capped at nine cells, with a trailing add tile
 * while there is room. Cells below data.size() load the attachment path through GlideApp and show
 * a delete icon that removes that entry from the list and refreshes the adapter; the cell past the
 * end shows the add icon and hides the delete icon.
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

public class SupplierApplyAccessoryAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<IAccessory> data;

    public SupplierApplyAccessoryAdapter(Context context, ArrayList<IAccessory> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // One cell more than the list for the add tile, capped at nine: 8 items give 9 cells with
        // the add tile last, while 9 items give 9 cells and no add tile.
        return Math.min(data.size()+1,9);
    }

    @Override
    public Object getItem(int i) {
        // The add-tile position has no backing item, so it returns null.
        return i >= data.size() ? null : data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        AccessoryViewholder viewHolder;
        if (view == null) {
            viewHolder = new AccessoryViewholder();
            view = LayoutInflater.from(context).inflate(R.layout.item_accessory_list, viewGroup, false);
            viewHolder.ivDel = (ImageView) view.findViewById(R.id.iv_item_accessory_delete);
            viewHolder.ivImg = (ImageView) view.findViewById(R.id.iv_item_accessory_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AccessoryViewholder) view.getTag();
        }
        if (i >= data.size()) {  //加载添加按钮
            // Views are recycled, so the background and the delete icon's visibility are set again
            // in both branches rather than assumed.
            viewHolder.ivImg.setBackgroundColor(0);
            GlideApp.with(context).asBitmap().load(R.mipmap.icon_add_accessory)
                    .fitCenter().into(viewHolder.ivImg);
            viewHolder.ivDel.setVisibility(View.GONE);
        } else {
            viewHolder.ivImg.setBackgroundColor(context.getResources().getColor(R.color.background_grey));
            GlideApp.with(context).asBitmap().load(data.get(i).getPath())
                    .error(R.mipmap.mis_default_error)
                    .placeholder(R.mipmap.mis_default_error).fitCenter().into(viewHolder.ivImg);

            viewHolder.ivDel.setVisibility(View.VISIBLE);
            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The constructor keeps the passed list itself, so this removal is visible to
                    // whoever holds that same list.
                    data.remove(i);
                    notifyDataSetChanged();
                }
            });
        }

        return view;
    }

    private static class AccessoryViewholder {
        private ImageView ivImg;
        private ImageView ivDel;
    }
}
