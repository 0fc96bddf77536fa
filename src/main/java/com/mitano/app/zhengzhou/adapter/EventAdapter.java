/*
 * Binds events to rows that hold a single network image, fetched with Volley's shared ImageLoader
 * from a fixed host plus each event's image path. Rows reuse a ViewHolder kept in the view tag.
 * When the last row of a list of at least ten events is drawn, the OnLoadMore callback fires so
 * the owner can append more events.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.EventBean;
import com.mitano.library.VolleyInit.ImageLoaderManager;

import java.util.List;

public class EventAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private List<EventBean> eventBeans; // 数据的list
	private OnLoadMore onLoadMore;

	/**
	 * Keeps the caller's list reference, so events the owner appends to that list show after
	 * notifyDataSetChanged.
	 */
	public EventAdapter(Context context, List<EventBean> eventBeans,
			OnLoadMore onLoadMore) {
		layoutInflater = LayoutInflater.from(context);
		this.eventBeans = eventBeans;
		this.onLoadMore = onLoadMore;
	}

	@Override
	public int getCount() {
		return eventBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return eventBeans.get(position);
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
			convertView = layoutInflater.inflate(R.layout.eventlist_item, null);
			holder.networkImageView = (NetworkImageView) convertView
					.findViewById(R.id.event_img);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// When the image path is empty the URL is cleared, so a reused row shows no image.
		if (!TextUtils.isEmpty(eventBeans.get(position).getImgUrl())) {
			// The image path is joined directly to the fixed host with no separator added.
			String imageUrl = "http://app.example"
					+ eventBeans.get(position).getImgUrl();
			holder.networkImageView.setImageUrl(imageUrl, ImageLoaderManager
					.getInstance().getImageLoader());
		} else {
			holder.networkImageView.setImageUrl(null, ImageLoaderManager
					.getInstance().getImageLoader());
		}

		// With ten events, drawing position 9 triggers onLoad; lists of nine or fewer never do.
		if (position >= 9 && position == eventBeans.size() - 1)
			onLoadMore.onLoad();

		return convertView;
	}

	/** 界面控件表 */
	class ViewHolder {
		NetworkImageView networkImageView;
	}

	public interface OnLoadMore {
		void onLoad();
	}

}
