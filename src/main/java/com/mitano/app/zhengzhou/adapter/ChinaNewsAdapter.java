/*
 * Binds news items to rows that show a title and a short-formatted date, and grays rows whose id
 * appears in the hosting activity's read-id string. When the last row of a list of at least ten
 * items is drawn, it calls the OnLoadMore callback so the owner can fetch more.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.activity.ChinaNewsActivity;
import com.mitano.app.zhengzhou.bean.ChinaNewData;
import com.mitano.app.zhengzhou.upload.DateFormatUtils;

import java.util.List;

public class ChinaNewsAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private Context mContext = null; // 上下文
	private List<ChinaNewData> list = null; // 数据的list
	private OnLoadMore onLoadMore;

	public ChinaNewsAdapter(Context context, List<ChinaNewData> list, OnLoadMore onLoadMore) {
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

		boolean bflag = false;

		String newsId = list.get(position).getNewsid();
		// mContext must be a ChinaNewsActivity or this cast throws. A row is drawn gray when its
		// news id is one of the comma-separated ids in readNewsIds.
		String arr = ((ChinaNewsActivity) mContext).readNewsIds;

		if (!TextUtils.isEmpty(arr)) {// 为空时，避免了在null的字符串中出现contains操作
			// The added leading comma lets the first id match, and every id must be followed by a
			// comma: with arr "12,34," and newsId "34", ",12,34," contains ",34," so the row is
			// grayed.
			if (("," + arr).contains("," + newsId + ",")) {
				bflag = true;
				System.out.println("arr2=" + arr);
			}
		}

		// A new row is inflated on every call instead of reusing convertView, so gray text set for
		// one position never carries over to another.
		ViewHolder holder = new ViewHolder();
		convertView = this.layoutInflater.inflate(R.layout.listitem_chinanews, null);
		holder.newsTitle = (TextView) convertView.findViewById(R.id.newsTitle);
		holder.newsDate = (TextView) convertView.findViewById(R.id.newsDate);

		convertView.setTag(holder);

		holder.newsTitle.setText(list.get(position).getTitle());
		holder.newsDate.setText(DateFormatUtils.formatShortDate(list.get(position).getTime()));

		if (bflag) {
			holder.newsTitle.setTextColor(mContext.getResources().getColor(R.color.gray));
			holder.newsDate.setTextColor(mContext.getResources().getColor(R.color.gray));
		}

		// This runs only when position 9 or later is the final item: with ten items, drawing
		// position 9 calls onLoad, and shorter lists never trigger it.
		if (position >= 9 && position == list.size() - 1)
			onLoadMore.onLoad();

		return convertView;
	}

	/** 界面控件表 */
	class ViewHolder {
		TextView newsTitle;
		TextView newsDate;
	}

	public interface OnLoadMore {
		void onLoad();
	}

}
