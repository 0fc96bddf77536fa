package com.mitano.app.zhengzhou.adapter;

public interface TodayNewsAdapter$OnLoadMore {

	public void onLoad();
}
