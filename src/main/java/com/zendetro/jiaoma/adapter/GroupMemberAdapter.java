/*
 * Shows the members of a relationship group as avatar and nickname cells in a RecyclerView, and
 * tapping a cell opens that member's info screen. For the group creator, or when no group is
 * given, two cells follow the members once setHasGetMember(true) is called: an add button and a
 * remove button. These open the member select screens with the group id and the current list.
 * Positions 0 to data.size() - 1 are members, so onBindViewHolder and getItemCount must agree on
 * this layout.
 */
package com.zendetro.jiaoma.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.activity.contacts.GroupAddMemberSelectActivity;
import com.zendetro.jiaoma.activity.contacts.GroupRemoveMemberSelectActivity;
import com.zendetro.jiaoma.activity.contacts.SessionMemberInfoActivity;
import com.zendetro.jiaoma.base.BaseActivity;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.StringUtils;

import io.swagger.client.model.JmAppUser;
import io.swagger.client.model.JmRelationshipGroup;

import java.util.ArrayList;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.VH>{
    private BaseActivity mContext;
    private ArrayList<JmAppUser> data;
    private JmRelationshipGroup bean;
    /**
     * Stays false until the caller reports that the members have loaded; until then the add and
     * remove cells are not counted and do nothing when tapped.
     */
    private boolean hasGetMember;
    public GroupMemberAdapter(BaseActivity mContext, ArrayList<JmAppUser> data, JmRelationshipGroup bean) {
        this.mContext = mContext;
        // A null list is replaced by an empty one, so binding and counting can call data.size()
        // without a null check.
        if (data == null){
            data = new ArrayList<>();
        }
        this.data = data;
        this.bean = bean;
    }

    public boolean isHasGetMember() {
        return hasGetMember;
    }

    public void setHasGetMember(boolean hasGetMember) {
        this.hasGetMember = hasGetMember;
        // The list refreshes here because the item count depends on this flag.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_group_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // With 3 members, position 3 is the add cell and position 4 the remove cell; these
        // positions exist only when getItemCount has added the two extra cells.
        if (position == data.size()){
            holder.ivIndustry.setImageResource(R.mipmap.ic_add_group_member);
            holder.tvIndustry.setText("");
            holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing unless the members have loaded and a group is set, so a select
                    // screen never opens without a group id.
                    if (hasGetMember && bean != null) {
                        GroupAddMemberSelectActivity.openActivity(mContext, bean.getId(), data);
                    }
                }
            });
        }else if (position == data.size() + 1){
            holder.ivIndustry.setImageResource(R.mipmap.ic_remove_group_member);
            holder.tvIndustry.setText("");
            holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasGetMember && bean != null) {
                        GroupRemoveMemberSelectActivity.openActivity(mContext, bean.getId(), data);
                    }
                }
            });
        }else {
            // The listener captures the position bound here and looks the member up in data when
            // the cell is tapped.
            holder.llIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SessionMemberInfoActivity.openActivity(mContext, data.get(position).getId());
                }
            });
            holder.tvIndustry.setText(data.get(position).getNickName());
            GlideUtils.loadImage(mContext, data.get(position).getHeadPicUrl(), holder.ivIndustry, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
        }
    }

    @Override
    public int getItemCount() {
        // 群主（或无群信息）且已获取成员时，末尾追加添加/移除两个按钮
        if (bean == null || StringUtils.null2Length0(bean.getCreatorId()).equals(LoginHelper.getUid(mContext))){
            return hasGetMember ? data.size() + 2: data.size();
        }else {
            return data.size();
        }
    }

    public static class VH extends RecyclerView.ViewHolder{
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
