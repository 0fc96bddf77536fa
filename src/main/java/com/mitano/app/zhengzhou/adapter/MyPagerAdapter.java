/*
 * Feeds a ViewPager with a fixed set of three pages whose views are built by the hosting
 * MainActivity's createPage, so the context must be that activity. Each created view is stored in
 * a sparse array under its position, so destroyItem can find the same view and remove it from the
 * pager.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.mitano.app.zhengzhou.activity.MainActivity;
import com.mitano.app.zhengzhou.bean.NavigationBean;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

	private SparseArray<View> mPageViews = null;
	private List<NavigationBean> list = null;
	private Context mContext;

	public MyPagerAdapter(Context context, List<NavigationBean> list) {

		this.list = list;
		mContext = context;
		mPageViews = new SparseArray<View>();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		
		View view = mPageViews.get(position);
		((ViewPager) container).removeView(view);
	}

	@Override
	public int getCount() {
		
		// The page count is fixed at 3 and does not depend on the size of the navigation list
		// passed in.
		return 3;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		View v = ((MainActivity)mContext).createPage(position);
		mPageViews.put(position, v);
		((ViewPager) container).addView(v);
		return v;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		return view == object;
	}

}
