/*
 * Feeds a ListView of contacts grouped by letter, using two parallel lists: mContacts holds the
 * users, and pinyin holds the grouping string at the same index. getView recycles rows through a
 * ViewHolder kept in the view tag, shows the letter header only on the first row with a new pinyin
 * string, and fills the nickname, company, post and avatar. getPositionForSection finds the first
 * row for a letter.
 */
package com.zendetro.jiaoma.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetro.jiaoma.R;
import com.zendetro.jiaoma.util.GlideUtils;
import com.zendetro.jiaoma.util.StringUtils;
import com.zendetro.jiaoma.widget.CircleImageView;

import io.swagger.client.model.JmAppUser;

import java.util.List;

/**
 * Function: 好友列表
 */
public class FriendAdapter extends BaseAdapter{
	private Context context;
	private List<JmAppUser> mContacts; // 联系人实体列表
	/**
	 * Must hold an entry for every contact, in the same order, because getView, getIsFrist and the
	 * section methods read pinyin at each contact position.
	 */
	private List<String> pinyin; // 首字母拼音

	public FriendAdapter() {
		super();
	}

	public FriendAdapter(Context context, List<JmAppUser> mContacts, List<String> pinyin) {
		super();
		this.context = context;
		this.mContacts = mContacts;
		this.pinyin = pinyin;
	}

	// 更新列表
	public void updateListView(List<JmAppUser> list, List<String> pinyin) {
		// Both lists are replaced together so they stay aligned before the list redraws.
		mContacts = list;
		this.pinyin = pinyin;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mContacts != null && mContacts.size() > 0 ? mContacts.size() : 0;
	}

	@Override
	public JmAppUser getItem(int position) {
		return mContacts != null && mContacts.size() > 0 ? mContacts.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Only a fresh view runs the findViewById lookups; a recycled one reuses the holder stored
		// in its tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_friend, parent, false);
			viewHolder.llLetter = (LinearLayout) convertView.findViewById(R.id.ll_letter);
			viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.tv_letter);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.tvCompany = (TextView) convertView.findViewById(R.id.tv_company);
			viewHolder.tvPost = (TextView) convertView.findViewById(R.id.tv_post);
			viewHolder.ivHead = (CircleImageView) convertView.findViewById(R.id.iv_head);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
	
		if (mContacts!=null&&mContacts.size()>0){
			JmAppUser contact = mContacts.get(position);
	
			int section = getSectionForPosition(position);
			// The header is also set to GONE explicitly, because a recycled row may still show it
			// from an earlier position.
			if (getIsFrist(position)) { // 当前位置等于该分类首字母的Char的位置，则认为是第一次出现  
				viewHolder.llLetter.setVisibility(View.VISIBLE);	
			} else  {  
				viewHolder.llLetter.setVisibility(View.GONE);
			}  

			viewHolder.tvLetter.setText(pinyin.get(position));
			viewHolder.tvName.setText(contact.getNickName());
			viewHolder.tvCompany.setText("公司："+ StringUtils.null2Length0(contact.getCompanyName()));
			viewHolder.tvPost.setText("职位："+ StringUtils.null2Length0(contact.getPost()));
			GlideUtils.loadImage(context, contact.getHeadPicUrl(), viewHolder.ivHead, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
		}
		return convertView;
	}
	
	class ViewHolder {
		LinearLayout llLetter; // 字母分类
		TextView tvLetter; // 首字母
		TextView tvName; // 昵称
		TextView tvCompany; // 公司
		TextView tvPost; // 职位
		CircleImageView ivHead; // 头像
	}

	// 获取该位置的分类首字母
	public int getSectionForPosition(int position) {
		// Returns the first char of the pinyin string as its int code, so "B..." gives 66, with no
		// case change, unlike getPositionForSection.
		return pinyin.get(position).charAt(0);
	}

	// 根据分类的首字母获取Position
	public int getPositionForSection(int section) {
		// Returns the first row whose pinyin starts, after upper-casing, with the given char code,
		// so 66 matches "b..." or "B..."; returns -1 if no row does.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = pinyin.get(i);
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}
	
	public boolean getIsFrist(int position){
		// A row is first in its group when no earlier row has an equal pinyin string; the match is
		// exact, so row 0 is always first and "A" and "a" are separate groups.
		String letter = pinyin.get(position);
		for (int i = 0; i < position; i++) {
			if (i == position) {
				continue;
			}
			String sortStr = pinyin.get(i);
			if( letter.equals(sortStr)){
				return false;
			}
		}
		return true;
	}

}
