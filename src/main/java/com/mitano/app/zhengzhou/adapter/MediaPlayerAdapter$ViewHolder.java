package com.mitano.app.zhengzhou.adapter;

import android.widget.TextView;

class MediaPlayerAdapter$ViewHolder {

	TextView newsTitle;
	final MediaPlayerAdapter adapter;
	
	MediaPlayerAdapter$ViewHolder(MediaPlayerAdapter adapter) {
		this.adapter = adapter;
	}
}
