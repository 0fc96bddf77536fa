package com.mitano.app.zhengzhou.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

	class VoteAdapter$ViewHolder {
		NetworkImageView networkImageView;
		TextView content;
		TextView title;
		Button voteButton;
		final VoteAdapter adapter;
		
		VoteAdapter$ViewHolder(VoteAdapter adapter) {
			this.adapter = adapter;
		}
	}
