/*
 * Shows a list of news items. Each row has a title, a short-formatted date and a comment count,
 * all read from the item's nested news data. A holder stored in the row's tag lets recycled rows
 * skip the view lookups.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.NewListBean;
import com.mitano.app.zhengzhou.upload.DateFormatUtils;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private List<NewListBean> mData;
	private Context mContext;

	public NewsListAdapter(Context context, List<NewListBean> list) {
		layoutInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.mData = list;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when the list offers no recycled view; otherwise the holder saved
		// in its tag is reused.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = layoutInflater.inflate(R.layout.menu_news_list_item, null);
			holder.newsTitle = (TextView) convertView.findViewById(R.id.news_title_tv);
			holder.newsCommentNum = (TextView) convertView.findViewById(R.id.news_comment_tv);
			holder.newsDate = (TextView) convertView.findViewById(R.id.news_date_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.newsTitle.setText(mData.get(position).getNewsdata().getTitle());
		// Turning the raw time into the displayed short form is left entirely to
		// DateFormatUtils.formatShortDate.
		holder.newsDate.setText(DateFormatUtils.formatShortDate(mData.get(position).getNewsdata().getTime()));
		// The count is compared as the string "0". In that case the label is cleared explicitly,
		// so a recycled row does not keep the previous item's count. Any other value, such as
		// "12", is shown after the comment prefix.
		if(mData.get(position).getNewsdata().getNewsCommentNum().equals("0")){
			holder.newsCommentNum.setText("");
		}else{
			holder.newsCommentNum.setText("评论:"+mData.get(position).getNewsdata().getNewsCommentNum());
		}
		
		return convertView;
	}

	class ViewHolder {

	TextView newsTitle;
	TextView newsCommentNum;
	TextView newsDate;
	final NewsListAdapter adapter;
	
	ViewHolder(NewsListAdapter adapter) {
		this.adapter = adapter;
	}
	}
}
