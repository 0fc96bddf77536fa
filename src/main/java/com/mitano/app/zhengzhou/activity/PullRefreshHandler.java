/*
 * Connects pull-to-refresh to the news list. The gesture is allowed only when the library's
 * default check says the content can be pulled down, and a started refresh is handed to
 * RefreshRunnable.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler {
	final FiveZhengzhouActivity activity;
	final PtrClassicFrameLayout layout;

	PullRefreshHandler(FiveZhengzhouActivity activity, PtrClassicFrameLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// Posted with zero delay, so the reload runs as a later message on the view's thread.
		frame.postDelayed(new RefreshRunnable(this), 0);
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}

}
