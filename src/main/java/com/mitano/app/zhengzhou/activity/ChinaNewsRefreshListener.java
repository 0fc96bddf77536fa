/*
 * Drives pull-to-refresh on the news list. The library's default content check decides whether a
 * pull may start, and a started refresh posts ChinaNewsRefreshRunnable, which reloads page 1 and
 * completes the refresh on the layout held here.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ChinaNewsRefreshListener implements PtrHandler {
    final ChinaNewsActivity activity;
    final PtrClassicFrameLayout layout;

    ChinaNewsRefreshListener(ChinaNewsActivity chinaNewsActivity, PtrClassicFrameLayout ptrClassicFrameLayout) {
        this.activity = chinaNewsActivity;
        this.layout = ptrClassicFrameLayout;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Even with zero delay, the reload is queued on the view's handler, so it runs after this
        // callback returns rather than inside it.
        ptrFrameLayout.postDelayed(new ChinaNewsRefreshRunnable(this), 0);
    }
}
