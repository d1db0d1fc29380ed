/*
 * Lists contacts with a checkbox each, for picking people to add to an existing group, and keeps
 * the picks as a list of user ids. Users in defaultMember get a disabled checkbox and are skipped
 * by toggleSelect, both through judgeCanSelect. updateListView swaps in a new contact list without
 * clearing the picks, so ids chosen earlier stay selected even if their rows are no longer shown.
 * Callers read the result through getSelectedId.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.model.JmAppUser;

import java.util.ArrayList;
import java.util.List;

public class AddGroupMemberAdapter extends BaseAdapter {

    private List<String> pinyin;
    private Context context;
    private List<JmAppUser> mContacts;
    private List<JmAppUser> defaultMember;
    /**
     * Holds ids, not positions, so selections survive the list being replaced or reordered.
     */
    private List<String> selectedId = new ArrayList<>();

    public AddGroupMemberAdapter(Context context, List<JmAppUser> mContacts, List<JmAppUser> defaultMember) {
        this.context = context;
        this.mContacts = mContacts;
        this.defaultMember = defaultMember;
    }

    public void updateListView(List<JmAppUser> list, List<String> pinyin) {
        this.mContacts = list;
        this.pinyin = pinyin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return (mContacts != null && mContacts.size() > 0) ? mContacts.size() : 0;
    }

    public void toggleSelect(int position) {
        // Rows for existing members are ignored here. isEnabled still returns true for them, so
        // their row clicks arrive but change nothing.
        if (judgeCanSelect(mContacts.get(position))) {
            // A present id is removed and an absent one is added, so each id appears at most once.
            if (selectedId.contains(mContacts.get(position).getId())) {
                selectedId.remove(mContacts.get(position).getId());
            } else {
                selectedId.add(mContacts.get(position).getId());
            }
            // Redraw so that getView re-reads selectedId and the checkbox follows the change.
            notifyDataSetChanged();
        }
    }

    @Override
    public JmAppUser getItem(int position) {
        return (mContacts != null && mContacts.size() > 0) ? mContacts.get(position) : null;
    }

    public List<String> getSelectedId() {
        // Returns the adapter's own list, so the caller sees later toggles, and changes the caller
        // makes affect what is drawn.
        return selectedId;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_group_member, parent, false);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvCompany = (TextView) convertView.findViewById(R.id.tv_company);
            holder.tvMobile = (TextView) convertView.findViewById(R.id.tv_mobile);
            holder.cbSelect = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.ivAvatar = (CircleImageView) convertView.findViewById(R.id.iv_avatar);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        if (mContacts != null && mContacts.size() > 0) {
            JmAppUser contact = mContacts.get(position);
            holder.tvName.setText(contact.getNickName());
            holder.tvCompany.setText("公司：" + StringUtils.null2Length0(contact.getCompanyName()));
            holder.tvMobile.setText("电话：" + StringUtils.null2Length0(contact.getMobile()));
            GlideUtils.loadImage(context, contact.getHeadPicUrl(), holder.ivAvatar,
                    R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            // Both the checked and the enabled state are set on every bind, because a recycled row
            // keeps the state of the contact it showed before.
            if (selectedId.contains(contact.getId())) {
                holder.cbSelect.setChecked(true);
            } else {
                holder.cbSelect.setChecked(false);
            }
            if(!judgeCanSelect(contact)){
                holder.cbSelect.setEnabled(false);
            }else {
                holder.cbSelect.setEnabled(true);
            }
        }

        return convertView;
    }

    // members that are already in the group cannot be toggled
    private boolean judgeCanSelect(JmAppUser contact) {
        // Linear scan of defaultMember comparing ids with equals. A null defaultMember lets every
        // contact be selected.
        boolean canSelect = true;
        if (defaultMember != null) {
            for (JmAppUser
                    item : defaultMember) {
                if (item.getId().equals(contact.getId())) {
                    canSelect = false;
                    break;
                }
            }
        }
        return canSelect;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvMobile;
        TextView tvCompany;
        CheckBox cbSelect;
        CircleImageView ivAvatar;
    }

}
