package com.mitano.app.zhengzhou.adapter;

	public interface VoteAdapter$OnLoading{
		
		public void onLoad();
		public void onComplete();
	}
