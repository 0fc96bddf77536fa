/*
 * Binds comments to rows that show the commenter's name, a portrait loaded through Volley's shared
 * ImageLoader, a short-formatted post time and the comment body rendered from HTML. Rows are
 * recycled through a ViewHolder stored in the view's tag. Drawing the last row of a list of at
 * least nine comments triggers the OnLoadMore callback; CommentLoadMoreListener, for example,
 * responds by advancing the activity's page and requesting more comments.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.CommentData;
import com.mitano.app.zhengzhou.upload.DateFormatUtils;
import com.mitano.library.VolleyInit.ImageLoaderManager;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private Context mContext = null; // 上下文
	private List<CommentData> mData = null; // 数据的list
	private OnLoadMore onLoadMore;

	private ImageLoader imageLoader;

	public CommentAdapter(Context context, List<CommentData> data, OnLoadMore onLoadMore) {
		layoutInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.mData = data;
		this.onLoadMore = onLoadMore;

		// The image loader is taken once from the shared manager and reused for every portrait
		// bound by this adapter.
		imageLoader = ImageLoaderManager.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		return this.mData.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mData.get(position);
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
			convertView = this.layoutInflater.inflate(R.layout.listitem_comment, null);
			holder.userPortrait = (NetworkImageView) convertView.findViewById(R.id.userPortrait);
			holder.userName = (TextView) convertView.findViewById(R.id.userName);
			holder.commentTime = (TextView) convertView.findViewById(R.id.commentTime);
			holder.userComment = (TextView) convertView.findViewById(R.id.userComment);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.userName.setText(mData.get(position).getUsername());
		// Html.fromHtml turns markup in the content into styled text, so tags in a comment show as
		// formatting instead of literal characters.
		Spanned spanned = Html.fromHtml(mData.get(position).getContent());

		holder.userComment.setText(spanned);
		holder.commentTime.setText(DateFormatUtils.formatShortDate(mData.get(position).getPostTime()));

		holder.userPortrait.setImageUrl(mData.get(position).getPortrait(), imageLoader);

		// The threshold is one lower than in the other lists: with nine comments, drawing position
		// 8 calls onLoad.
		if (position >= 8 && position == mData.size() - 1)
			onLoadMore.onLoad();
		return convertView;
	}

	/** 界面控件表 */
	class ViewHolder {
		NetworkImageView userPortrait;
		TextView userName;
		TextView commentTime;
		TextView userComment;
	}

	public interface OnLoadMore {
		void onLoad();
	}

}
