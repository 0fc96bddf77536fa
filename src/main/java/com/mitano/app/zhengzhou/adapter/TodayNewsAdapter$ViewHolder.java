package com.mitano.app.zhengzhou.adapter;

import android.widget.TextView;

class TodayNewsAdapter$ViewHolder {

	TextView newsTitle;
	TextView commentnum;
	TextView newsDate;
	final TodayNewsAdapter adapter;
	
	TodayNewsAdapter$ViewHolder(TodayNewsAdapter adapter) {
		this.adapter = adapter;
	}
}
