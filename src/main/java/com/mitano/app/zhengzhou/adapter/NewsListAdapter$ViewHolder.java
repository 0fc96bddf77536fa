package com.mitano.app.zhengzhou.adapter;

import android.widget.TextView;

class NewsListAdapter$ViewHolder {

	TextView newsTitle;
	TextView newsCommentNum;
	TextView newsDate;
	final NewsListAdapter adapter;
	
	NewsListAdapter$ViewHolder(NewsListAdapter adapter) {
		this.adapter = adapter;
	}
}
