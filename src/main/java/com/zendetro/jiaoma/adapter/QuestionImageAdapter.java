/*
 * Shows a list of image URLs in a plain list adapter, one row per string, inflating the accessory
 * item layout and reusing each row's holder through the view tag. Each row hides that layout's
 * delete icon, so the rows are display-only, and loads its string through GlideUtils with the same
 * fallback image for loading and for failure.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;

import java.util.List;

public class QuestionImageAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;

    public QuestionImageAdapter(Context context, List<String> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id only matches its image while the list keeps its
        // order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageViewholder viewHolder;
        if (view == null) {
            viewHolder = new ImageViewholder();
            view = LayoutInflater.from(context).inflate(R.layout.item_accessory_list, viewGroup, false);
            viewHolder.ivDel = (ImageView) view.findViewById(R.id.iv_item_accessory_delete);
            viewHolder.ivImg = (ImageView) view.findViewById(R.id.iv_item_accessory_img);
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups on
            // later calls.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ImageViewholder) view.getTag();
        }

        // The shared layout carries a delete icon; it is hidden on every bind because these images
        // cannot be removed here.
        viewHolder.ivDel.setVisibility(View.GONE);
        GlideUtils.loadImage(context, data.get(i), viewHolder.ivImg, R.mipmap.ic_default_img_error, R.mipmap.ic_default_img_error);

        return view;
    }

    private static class ImageViewholder {
        private ImageView ivImg;
        private ImageView ivDel;
    }
}
