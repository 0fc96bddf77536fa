/*
 * Backs an expandable list in which each group is a message title from the group list and holds
 * exactly one child, the text mapped to that title in the children map. Group rows check the
 * hosting MessageActivity's readIds string and draw already-read titles with a darker text colour
 * and a different icon, so the context must be a MessageActivity. Group and child views are
 * inflated fresh on every call, and convertView is ignored.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.activity.MessageActivity;

import java.util.List;
import java.util.Map;

public class MessageAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private LayoutInflater layoutInflater;
	private List<String> mGroup;
	private Map<String, String> mChildren;

	public MessageAdapter(Context context, List<String> group,
			Map<String, String> childrendata) {
		this.layoutInflater = LayoutInflater.from(context);
		this.mContext = context;
		mGroup = group;
		mChildren = childrendata;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child is looked up by group title, not by position, so groups with equal titles
		// share one child text, and a title missing from the map gives null.
		String title = mGroup.get(groupPosition);
		return mChildren.get(title);

	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		convertView = layoutInflater.inflate(R.layout.menu_message_child_item,
				null);
		TextView tv = (TextView) convertView.findViewById(R.id.message_child_tv);
		String title = mGroup.get(groupPosition);
		tv.setText(mChildren.get(title));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has exactly one child, so childPosition is always 0 in the other child
		// methods.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mGroup.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mGroup.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String title = mGroup.get(groupPosition);
		boolean isShow = false;
		
		if(!TextUtils.isEmpty(((MessageActivity)mContext).readIds)){
    		// A comma is prefixed so that every id, including the first, matches only as a whole
    		// ",title," entry. For example, readIds "a,b," becomes ",a,b,", which contains ",b,"
    		// but not ",ab,". An id only matches when a comma follows it, so the last id needs a
    		// trailing comma.
    		if(("," + ((MessageActivity)mContext).readIds).contains("," + title + ",")){
    			System.out.println("arr2222222="+((MessageActivity)mContext).readIds);
    			isShow = true;
    		}
    	}
		
		convertView = layoutInflater.inflate(R.layout.menu_message_group_item,
				null);
		TextView tv = (TextView) convertView.findViewById(R.id.item_title_tv);
		ImageView iv = (ImageView) convertView.findViewById(R.id.message_group_iv);

		tv.setText(mGroup.get(groupPosition));
		
		// Only read rows are restyled. Unread rows keep the layout defaults, which holds because
		// no view is ever reused here.
		if(isShow){
			tv.setTextColor(mContext.getResources().getColor(R.color.black_2));
			iv.setBackgroundResource(R.drawable.menu_submenu_icon);
		}
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
