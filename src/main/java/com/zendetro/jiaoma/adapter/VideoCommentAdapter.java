/*
 * Supplies rows to a ListView-style AdapterView from a list of comments, using the view-holder
 * pattern. getView inflates a row only when no recycled view is offered, and it caches the row's
 * child views in a CommentViewHolder stored as the view's tag. On every call it refills the name,
 * the content, a relative comment time and a circular avatar. The list is held by reference, so
 * changes to it appear once the host calls notifyDataSetChanged.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.DateUtils;
import com.zendetro.jiaoma.util.imageload.GlideApp;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.model.JmComment;

import java.util.List;

public class VideoCommentAdapter extends BaseAdapter {
    private List<JmComment> list;
    private Context mContext;
    private LayoutInflater inflater ;

    public VideoCommentAdapter(Context mContext, List<JmComment> list) {
        this.mContext = mContext;
        this.list = list;
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows its position and not its comment when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder;
        if (convertView == null) {
            inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_video_comment, parent, false);
            holder = new CommentViewHolder();

            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name_comment);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time_comment);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content_comment);
            holder.ivAvatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar_comment);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set as its tag when it was first
            // inflated.
            holder = (CommentViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getNickName());
        holder.tvContent.setText(list.get(position).getContent());
        // A missing creation date sets the time text to blank rather than leaving a recycled row's
        // old value. Otherwise the date's epoch milliseconds go to DateUtils.computingCommentTime.
        holder.tvTime.setText(list.get(position).getCreateDate() == null ? "" : DateUtils.computingCommentTime(list.get(position).getCreateDate().getTime()));

        // The default avatar is shown both while loading and when the URL fails. dontTransition
        // overrides the cross-fade, so the image appears without animation.
        GlideApp.with(mContext).asBitmap().load(list.get(position).getHeadPicUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .centerCrop()
                .priority(Priority.HIGH)
                .transition(BitmapTransitionOptions.withCrossFade().dontTransition())
                .into(holder.ivAvatar);



        return convertView;
    }


    /**
     * Created only in getView and kept as the row's tag for reuse.
     */
    public class CommentViewHolder {
        private CircleImageView ivAvatar;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;

    }
}
