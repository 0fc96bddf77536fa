/*
 * Presents history records grouped into categories as one flat list, in which the first slot of
 * each category is a header row. A position is mapped by walking the categories and subtracting
 * each one's item count until the position falls inside a category. Headers use their own layout,
 * show their item as a string, and are reported as disabled.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.HistoryCat;
import com.mitano.app.zhengzhou.bean.HistoryData;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	private static final int TYPE_CATEGORY_ITEM = 0;

	private static final int TYPE_ITEM = 1;

	private List<HistoryCat> mListData;

	public HistoryAdapter(Context context, List<HistoryCat> list) {
		mListData = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		// Adds up each category's item count; a null list gives zero rows.
		int c = 0;
		if (mListData != null) {
			for (HistoryCat historyCat : mListData) {
				c += historyCat.getItemCount(); // 一个子类中所包含的条目数
			}
		}
		return c;
	}

	@Override
	public Object getItem(int position) {
		if (mListData == null || position < 0 || position > getCount()) {
			return null;
		}
		int c = 0;
		for (HistoryCat historyCat : mListData) {
			int itemCount = historyCat.getItemCount();
			// With categories of 3 and 4 items, position 5 gives q = 5 in the first (not below 3),
			// then q = 2 in the second, which returns that category's item at index 2.
			int q = position - c;
			if (q < itemCount) {
				return historyCat.getItem(q);
			}
			c += itemCount;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		if (mListData == null || position < 0 || position > getCount()) {
			return TYPE_ITEM;
		}
		int categoryStart = 0;

		for (HistoryCat historyCat : mListData) {
			int categoryNum = historyCat.getItemCount();
			int categoryPos = position - categoryStart;
			// A position is a header only when it equals a category's start offset; with counts 3
			// and 4, positions 0 and 3 are headers.
			if (categoryPos == 0) {
				return TYPE_CATEGORY_ITEM;
			}
			categoryStart += categoryNum;
		}
		return TYPE_ITEM;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		switch (type) {
		case TYPE_CATEGORY_ITEM:
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.listitem_history_top, null);
			}
			TextView textView = (TextView) convertView
					.findViewById(R.id.tv_categoryTitle);
			// A header's item is cast to String, while entry rows cast theirs to HistoryData.
			textView.setText((String) getItem(position));
			break;
		case TYPE_ITEM:
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.listitem_history,
						null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.newsCommentNum = (TextView) convertView
						.findViewById(R.id.newsCommentNum);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			HistoryData data = (HistoryData) getItem(position);
			holder.title.setText(data.getTitle());
			holder.newsCommentNum.setText(data.getNewsCommentNum());
			break;
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		// Marking header rows disabled, together with areAllItemsEnabled returning false, stops
		// them from being selected or clicked.
		return getItemViewType(position) != TYPE_CATEGORY_ITEM;
	}

	/** 界面控件表 */
	class ViewHolder {
		TextView title;
		TextView newsCommentNum;
	}

}
