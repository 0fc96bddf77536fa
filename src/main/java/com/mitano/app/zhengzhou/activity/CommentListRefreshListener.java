/*
 * Drives pull-to-refresh on the comment list. The library's default check decides whether the
 * content can be pulled, and a started refresh posts CommentListRefreshRunnable, which reloads
 * comments from the first page and completes the refresh on the held layout.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CommentListRefreshListener implements PtrHandler {
    final CommentListActivity activity;
    final PtrClassicFrameLayout layout;

    CommentListRefreshListener(CommentListActivity commentListActivity, PtrClassicFrameLayout ptrClassicFrameLayout) {
        this.activity = commentListActivity;
        this.layout = ptrClassicFrameLayout;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Even with zero delay, the reload is deferred to the view's message queue and runs after
        // onRefreshBegin returns.
        ptrFrameLayout.postDelayed(new CommentListRefreshRunnable(this), 0);
    }
}
