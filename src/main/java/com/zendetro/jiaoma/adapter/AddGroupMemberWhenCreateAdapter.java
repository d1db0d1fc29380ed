/*
 * Lists contacts with checkboxes for choosing members while a group is being created, and tracks
 * the choices as user ids. Users in defaultMember start out selected but can be unticked like
 * anyone else, and each row shows the contact's post instead of a mobile number. toggleSelect
 * flips an id and redraws. getSelectedId returns the raw ids, while getSelectedUser maps them back
 * to JmAppUser objects from the current contact list.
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

public class AddGroupMemberWhenCreateAdapter extends BaseAdapter {

    private List<String> pinyin;
    private Context context;
    private List<JmAppUser> mContacts;
    private List<JmAppUser> defaultMember;
    private List<String> selectedId = new ArrayList<>();

    public AddGroupMemberWhenCreateAdapter(Context context, List<JmAppUser> mContacts, List<JmAppUser> defaultMember) {
        this.context = context;
        this.mContacts = mContacts;
        this.defaultMember = defaultMember;
        selectedId.clear();
        // Seeds the selection with every default member's id, so they appear ticked on the first
        // draw.
        for (JmAppUser
                user : defaultMember) {
            selectedId.add(user.getId());
        }
    }

    public void updateListView(List<JmAppUser> list, List<String> pinyin) {
        // selectedId is kept as it is, so picks survive swapping in a new list.
        this.mContacts = list;
        this.pinyin = pinyin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mContacts != null && mContacts.size() > 0) ? mContacts.size() : 0;
    }

    public void toggleSelect(int position) {
        // There is no restriction here, so default members toggle off and on like any other
        // contact.
        if (selectedId.contains(mContacts.get(position).getId())) {
            selectedId.remove(mContacts.get(position).getId());
        } else {
            selectedId.add(mContacts.get(position).getId());
        }
        notifyDataSetChanged();
    }

    @Override
    public JmAppUser getItem(int position) {
        return (mContacts != null && mContacts.size() > 0) ? mContacts.get(position) : null;
    }

    public List<String> getSelectedId() {
        // The live list, not a copy, so the caller sees later toggles.
        return selectedId;
    }

    public List<JmAppUser> getSelectedUser() {
        // Walks mContacts rather than selectedId. The result follows list order and leaves out any
        // selected id whose user is not in the current list, for example after updateListView
        // swapped in a shorter list.
        List<JmAppUser> selectedUser = new ArrayList<>();
        for (JmAppUser
                user : mContacts) {
            if (selectedId.contains(user.getId())) {
                selectedUser.add(user);
            }
        }
        return selectedUser;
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
            // The second text line shows the post here, although the view is still named
            // tv_mobile.
            holder.tvMobile.setText("职位：" + StringUtils.null2Length0(contact.getPost()));
            GlideUtils.loadImage(context, contact.getHeadPicUrl(), holder.ivAvatar,
                    R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            // The check state is reset on every bind because recycled rows keep their previous
            // contact's state. Unlike the other member adapter, the checkbox is never disabled
            // here.
            if (selectedId.contains(contact.getId())) {
                holder.cbSelect.setChecked(true);
            } else {
                holder.cbSelect.setChecked(false);
            }
        }

        return convertView;
    }


    class ViewHolder {
        TextView tvName;
        TextView tvMobile;
        TextView tvCompany;
        CheckBox cbSelect;
        CircleImageView ivAvatar;
    }

}
