package com.mitano.app.zhengzhou.adapter;

	public interface VoteAdapter$OnLoadMore {
	
		public void onLoad();
	}
