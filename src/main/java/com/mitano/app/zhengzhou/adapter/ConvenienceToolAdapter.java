/*
 * Fills a grid of convenience tools, each cell showing a remote icon and a title cut to six
 * characters. The icon URL is built by putting a fixed host in front of each item's image path.
 * Each icon is sized from the width passed to the constructor. Cells are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.ConvenienceToolBean;
import com.mitano.app.zhengzhou.bean.ConvenienceToolData;
import com.mitano.library.VolleyInit.ImageLoaderManager;

public class ConvenienceToolAdapter extends BaseAdapter {

	/**
	 * The width supplied by the caller; each icon is sized to two thirds of a third of it.
	 */
	private int width;

	private LayoutInflater layoutInflater;

	private Context mContext = null; // 上下文
	private ConvenienceToolBean bean;

	private ImageLoader imageLoader;
	
	public ConvenienceToolAdapter(int width, Context context, ConvenienceToolBean bean) {
		this.width = width;
		this.layoutInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.bean = bean;

		imageLoader = ImageLoaderManager.getInstance().getImageLoader();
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
			convertView = this.layoutInflater.inflate(R.layout.gridview_item_city_service, null);
			holder.tool_img = (NetworkImageView) convertView.findViewById(R.id.tool_img);
			holder.tool_title = (TextView) convertView.findViewById(R.id.tool_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 设置ImgUrl
		String imgurl = "http://app.example" + bean.getData().get(position).getImageUrl();
		holder.tool_img.setImageUrl(imgurl, imageLoader);
		// The tool URL is stored on the image view's own tag, which is separate from the
		// ViewHolder stored on the cell.
		holder.tool_img.setTag(bean.getData().get(position).getToolURL());

		// 设置图片宽度
		ViewGroup.LayoutParams iLayoutParams = holder.tool_img.getLayoutParams();
		// Integer division runs left to right: a width of 1080 gives 1080 / 3 = 360, then * 2 =
		// 720, then / 3 = 240 pixels, and both sides get this value so the icon is square.
		iLayoutParams.height = width / 3 * 2 / 3;
		iLayoutParams.width = width / 3 * 2 / 3;

		holder.tool_img.setLayoutParams(iLayoutParams);

		String title = bean.getData().get(position).getToolTitle();

		if (title.length() > 6) {
			title = title.substring(0, 6) + "..";
		}

		holder.tool_title.setText(title);
		return convertView;
	}

	/**
	 * 界面控件表
	 */
	class ViewHolder {
		NetworkImageView tool_img;
		TextView tool_title;
	}

}
