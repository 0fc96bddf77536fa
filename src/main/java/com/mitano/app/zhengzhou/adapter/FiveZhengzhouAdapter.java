/*
 * Shows a list of news titles and grays any whose news id has been marked as read through
 * markAsReaded. setData swaps the backing list and markAsReaded adds to the read-id set, and both
 * call notifyDataSetChanged so visible rows are redrawn. Drawing the last row of a list of at
 * least ten items triggers the OnLoadMore callback.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.FiveZhengzhouData;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FiveZhengzhouAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private Context mContext = null; // 上下文
	private List<FiveZhengzhouData> list = null; // 数据的list
	private OnLoadMore onLoadMore;
	/**
	 * Read ids build up for the adapter's lifetime; duplicates merge in the set and nothing here
	 * removes them.
	 */
	private Set<String> readIds = new HashSet<String>(); // 已读的 newsId

	public FiveZhengzhouAdapter(Context context, List<FiveZhengzhouData> list,
			OnLoadMore onLoadMore) {
		this.mContext = context;
		this.list = list;
		this.onLoadMore = onLoadMore;
		layoutInflater = LayoutInflater.from(this.mContext);
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call, so a title grayed for one position never carries
		// over to another.
		ViewHolder holder = new ViewHolder();
		convertView = this.layoutInflater.inflate(
				R.layout.listitem_fivezhengzhou, null);
		holder.newsTitle = (TextView) convertView
				.findViewById(R.id.newsTitle);

		convertView.setTag(holder);
		holder.newsTitle.setText(list.get(position).getNewsTitle());
		if (readIds.contains(list.get(position).getNewsId())) {
			holder.newsTitle.setTextColor(mContext.getResources().getColor(R.color.gray));
		}

		// For example, with ten items position 9 is both last and at least 9, so onLoad runs.
		if (position >= 9 && position == list.size() - 1)
			onLoadMore.onLoad();

		return convertView;
	}

	public void setData(List<FiveZhengzhouData> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * 标记已读，已读的行标题变灰
	 */
	public void markAsReaded(String[] newsIds) {
		readIds.addAll(Arrays.asList(newsIds));
		notifyDataSetChanged();
	}

	/** 界面控件表 */
	class ViewHolder {
		TextView newsTitle;
	}

	public interface OnLoadMore {
		void onLoad();
	}

}
