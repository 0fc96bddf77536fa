/*
 * ViewPager adapter over a fixed list of ready-made pages, where each page's key object is its own
 * View.
 */
package com.mitano.app.zhengzhou.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页适配器
 */
public class SplashAdapter extends PagerAdapter {

	private List<View> views;

	public SplashAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// This removes the same View that instantiateItem added, so that page can be added again
		// later.
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the View itself as the key.
		return view == object;
	}

}
