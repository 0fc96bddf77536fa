/*
 * Lists knowledge questions by title, reading the count and the items straight from the bean's
 * data list on each call and recycling rows through a ViewHolder kept in the view tag.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.KnowledgeBean;
import com.mitano.app.zhengzhou.bean.KnowledgeData;

import java.util.List;

public class KnowledgeAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private Context mContext = null; // 上下文
	private List<KnowledgeBean> list = null; // 数据的list

	/**
	 * The only source of rows; its data list is read on every call, so changes to it show after
	 * notifyDataSetChanged.
	 */
	private KnowledgeBean bean;

	public KnowledgeAdapter(Context context, KnowledgeBean bean) {
		this.mContext = context;
		this.bean = bean;
		layoutInflater = LayoutInflater.from(this.mContext);
	}

	@Override
	public int getCount() {
		return this.bean.getData().size();
	}

	@Override
	public Object getItem(int position) {
		return this.bean.getData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = this.layoutInflater.inflate(R.layout.listitem_knowledge, null);
			// The title view is looked up by a numeric resource id instead of an R constant, so
			// that id must belong to a view in listitem_knowledge or findViewById returns null.
			holder.newsTitle = (TextView) convertView.findViewById(2131624210);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.newsTitle.setText(bean.getData().get(position).getqTitle());

		return convertView;
	}

	/** 界面控件表 */
	class ViewHolder {
		TextView newsTitle;
	}

}
