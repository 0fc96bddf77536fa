/*
 * Pull-to-refresh handler for today's news: a pull may start only when the content can be pulled
 * down, and each refresh that starts posts a TodayNewsRefreshTask, which reloads page 1.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TodayNewsRefreshHandler implements PtrHandler {
    final TodayNewsActivity activity;

    TodayNewsRefreshHandler(TodayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Posted with no delay rather than run inline, so the request starts on a later pass of
        // the view's message queue.
        ptrFrameLayout.postDelayed(new TodayNewsRefreshTask(this), 0);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }
}
