/*
 * Fills the member grid for a group being created. Position 0 is the logged-in user read from
 * LoginHelper, positions 1 through size are the chosen JmAppUser entries, and the last position is
 * an invite tile. getItemCount adds two tiles to the list size, and onBindViewHolder maps position
 * p to list index p-1. Every tile uses one layout, so each branch resets the image, text colour,
 * text and click listener of the recycled holder.
 */
package com.zendetro.jiaoma.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupAddMemberWhenCreateActivity;
import com.zendetro.jiaoma.activity.contacts.SessionMemberInfoActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;

import io.swagger.client.model.JmAppUser;

import java.util.ArrayList;

public class CreateGroupMemberAdapter extends RecyclerView.Adapter<CreateGroupMemberAdapter.VH> {
    private ArrayList<JmAppUser> data;
    private BaseActivity mContext;

    public CreateGroupMemberAdapter(BaseActivity mContext, ArrayList<JmAppUser> list) {
        this.mContext = mContext;
        // A null list becomes an empty one, so the grid still shows two tiles: the current user
        // and the invite tile.
        data = list == null ? new ArrayList<JmAppUser>() : list;
    }

    @NonNull
    @Override
    public CreateGroupMemberAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_group_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreateGroupMemberAdapter.VH holder, final int position) {
        // Position 0 is checked first. With an empty list, size+1 is 1, so positions 0 and 1 are
        // self and invite and the member branch is never reached.
        if (position == 0) {
            GlideUtils.loadImage(mContext, LoginHelper.getHeadPicUrl(mContext), holder.ivIndustry, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            holder.tvIndustry.setTextColor(Color.BLACK);
            holder.tvIndustry.setText(LoginHelper.getNickName(mContext));
            holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionMemberInfoActivity.openActivity(mContext, LoginHelper.getUid(mContext));
                }
            });
        } else if (position == data.size() + 1) {
            // The invite tile is always the last position. For example, with three members the
            // count is 5 and the invite tile sits at position 4.
            holder.ivIndustry.setImageResource(R.mipmap.ic_add_group_member);
            holder.tvIndustry.setTextColor(Color.parseColor("#B5BACE"));
            holder.tvIndustry.setText("邀请");
            holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this adapter's own list object to the add-member screen.
                    GroupAddMemberWhenCreateActivity.openActivity(mContext, data);
                }
            });
        } else {
            // Member tiles are offset by one for the self tile, so position 1 shows data.get(0).
            GlideUtils.loadImage(mContext, data.get(position - 1).getHeadPicUrl(), holder.ivIndustry, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            holder.tvIndustry.setTextColor(Color.BLACK);
            holder.tvIndustry.setText(data.get(position - 1).getNickName());
            holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is used to look up the id when the tile
                    // is tapped.
                    SessionMemberInfoActivity.openActivity(mContext, data.get(position - 1).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + 2;
    }

    /**
     * Looks up the tile's image, label and clickable container once per holder, so binding does
     * not search the view tree again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private ImageView ivIndustry;
        private TextView tvIndustry;
        private RelativeLayout llIndustry;

        public VH(View v) {
            super(v);
            ivIndustry = v.findViewById(R.id.iv_industry);
            tvIndustry = v.findViewById(R.id.tv_industry);
            llIndustry = v.findViewById(R.id.ll_industry);
        }
    }
}
