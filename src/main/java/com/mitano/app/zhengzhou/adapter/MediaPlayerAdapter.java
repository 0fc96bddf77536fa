/*
 * Builds the rows of a list of media entries, one per element of the bean's data list, each
 * showing the entry's title. Row views are recycled through a holder kept in the view's tag. While
 * a row is bound, an entry marked selected gets the pressed background and writes its URL into the
 * hosting MediaPlayerActivity's mediaUrl field, so the context passed in must be that activity.
 * All other rows get a white background.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.activity.MediaPlayerActivity;
import com.mitano.app.zhengzhou.bean.MediaPlayerBean;

import java.util.List;

public class MediaPlayerAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private MediaPlayerBean bean;
	private Context mContext;
	private List<MediaPlayerBean> list;

	public MediaPlayerAdapter(Context context, MediaPlayerBean mediaPlayerBean) {
		this.mContext = context;
		this.bean = mediaPlayerBean;
		layoutInflater = LayoutInflater.from(this.mContext);
	}

	@Override
	public int getCount() {
		// Count and items are read from the bean on every call, so the adapter always reflects the
		// bean's current data list.
		return bean.getData().size();
	}

	@Override
	public Object getItem(int position) {
		return bean.getData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = layoutInflater
					.inflate(R.layout.menu_media_player_item, null);
			holder.newsTitle = (TextView) convertView
					.findViewById(R.id.item_title_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches below set the background, because a recycled row may still carry the
		// selected colour from the position it showed before.
		holder.newsTitle.setText(bean.getData().get(position).getTitle());
		if(bean.getData().get(position).isSelected()){
			((MediaPlayerActivity)mContext).mediaUrl = bean.getData().get(position).getUrl();
			convertView.setBackgroundColor(mContext.getResources().getColor(R.color.press_one));
		}else{
			convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}
		return convertView;
	}

	class ViewHolder {

	TextView newsTitle;
	final MediaPlayerAdapter adapter;
	
	ViewHolder(MediaPlayerAdapter adapter) {
		this.adapter = adapter;
	}
	}
}
