/*
 * Connects pull-to-refresh to the news list: the library asks checkCanDoRefresh whether a pull may
 * start and calls onRefreshBegin when it does; the reload itself is in NewsListRefreshRunnable.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewsListRefreshHandler implements PtrHandler {
    final NewsListActivity activity;
    final PtrClassicFrameLayout layout;

    NewsListRefreshHandler(NewsListActivity activity, PtrClassicFrameLayout ptrClassicFrameLayout) {
        super();
        this.activity = activity;
        this.layout = ptrClassicFrameLayout;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Posting with zero delay runs the reload on the UI thread after this callback returns.
        frame.postDelayed(new NewsListRefreshRunnable(this), 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
