/*
 * Lists today's news using two row layouts. Position 0 is a header-style row showing the
 * publication year, month and day and the title; every other row shows the title, the comment
 * count and a short date. News already read is drawn in a darker colour, based on the hosting
 * TodayNewsActivity's readNewsIds string, so the context must be that activity. When the last row
 * of a list with at least ten items is bound, the OnLoadMore callback is asked for more data.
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
import com.mitano.app.zhengzhou.activity.TodayNewsActivity;
import com.mitano.app.zhengzhou.bean.TodayNewsData;
import com.mitano.app.zhengzhou.upload.DateFormatUtils;

import java.util.List;

public class TodayNewsAdapter extends BaseAdapter {

	private List<TodayNewsData> list = null;
	private Context mContext;
	private LayoutInflater layoutInflater;
	private OnLoadMore onLoadMore;

	public TodayNewsAdapter(Context context, List<TodayNewsData> list,
			OnLoadMore onLoad) {
		this.mContext = context;
		this.list = list;
		this.onLoadMore = onLoad;
		layoutInflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

			boolean isShow = false;
			String newsId = list.get(position).getNewsId();
	    	if(!TextUtils.isEmpty(((TodayNewsActivity)mContext).readNewsIds)){
	    		// The leading comma makes each id match only as a whole ",id," entry. An id counts
	    		// as read only when a comma follows it in readNewsIds.
	    		if(("," + ((TodayNewsActivity)mContext).readNewsIds).contains("," + newsId + ",")){
	    			System.out.println("arr2="+((TodayNewsActivity)mContext).readNewsIds);
	    			isShow = true;
	    		}
	    	}
			
	    	// Both layouts are inflated fresh and convertView is ignored, so position 0, with its
	    	// different layout, never receives a recycled row of the other kind.
	    	if(position==0){
	    		convertView = LayoutInflater.from(mContext).inflate(R.layout.menu_today_news_item2, null);
	    		TextView year_tv = (TextView) convertView.findViewById(R.id.y_m_d_);// 年
				TextView month_tv = (TextView) convertView.findViewById(R.id.m_d_y_);// 月日
				TextView title_tv = (TextView) convertView.findViewById(R.id.title_);
				
				// The publication date is split on dashes. For a value shaped like year-MM-DD
				// followed by a time, a month of "03" parses to 3, dropping the leading zero, and
				// the day keeps only the first two characters after the second dash.
				String date[] = list.get(position).getPubDate().split("-");
				
				if(date.length > 0){
					year_tv.setText(date[0]);
					String m = date[1];
					month_tv.setText(Integer.parseInt(m)+"月"+date[2].substring(0, 2)+"日");
				}
				title_tv.setText(list.get(position).getNewsTitle());
				if(isShow){
					year_tv.setTextColor(mContext.getResources().getColor(R.color.black_2));
					month_tv.setTextColor(mContext.getResources().getColor(R.color.black_2));
				    title_tv.setTextColor(mContext.getResources().getColor(R.color.black_2));
				}
	    	}else{
	    		ViewHolder holder = new ViewHolder(this);
				convertView = layoutInflater
						.inflate(R.layout.menu_news_list_item, null);
				holder.newsTitle = (TextView) convertView
						.findViewById(R.id.news_title_tv);
				holder.commentnum = (TextView)convertView.findViewById(R.id.news_comment_tv);
				holder.newsDate = (TextView) convertView
						.findViewById(R.id.news_date_tv);
				convertView.setTag(holder);
				
				holder.newsTitle.setText(list.get(position).getNewsTitle());
				// The comment count is parsed as an int, and the label is filled only when the
				// count is above zero; otherwise the freshly inflated layout keeps its default
				// text.
				if(Integer.parseInt(list.get(position).getCommentCount())>0){
					holder.commentnum.setText("评论数:"+list.get(position).getCommentCount());
				}
				holder.newsDate.setText(DateFormatUtils.formatShortDate(list
						.get(position).getPubDate()));
				if(isShow){
					holder.newsTitle.setTextColor(mContext.getResources().getColor(R.color.black_2));
	    			holder.commentnum.setTextColor(mContext.getResources().getColor(R.color.black_2));
	    			holder.newsDate.setTextColor(mContext.getResources().getColor(R.color.black_2));
				}
	    	}
		
		// More data is requested only when the last item is bound and the list holds at least ten
		// items. With exactly 10 items, that happens at position 9; a shorter list never triggers
		// it.
		if(position>=9){
			
			if(position == list.size()-1){
				onLoadMore.onLoad();
			}
		}
		
		return convertView;
	}

	/**
	 * The caller implements this to fetch and append the next page once the end of the list is
	 * reached.
	 */
	public interface OnLoadMore {

	public void onLoad();
	}

	class ViewHolder {

	TextView newsTitle;
	TextView commentnum;
	TextView newsDate;
	final TodayNewsAdapter adapter;
	
	ViewHolder(TodayNewsAdapter adapter) {
		this.adapter = adapter;
	}
	}
}
