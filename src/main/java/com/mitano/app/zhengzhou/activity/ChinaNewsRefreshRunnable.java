/*
 * Performs the reload step of a news list refresh. It resets page to 1 so loadNews() starts from
 * the first page, then tells the layout the refresh is complete.
 */
package com.mitano.app.zhengzhou.activity;

class ChinaNewsRefreshRunnable implements Runnable {
    final ChinaNewsRefreshListener handler;

    ChinaNewsRefreshRunnable(ChinaNewsRefreshListener chinaNewsRefreshListener) {
        this.handler = chinaNewsRefreshListener;
    }

    @Override
    public void run() {
        this.handler.activity.page = 1;
        this.handler.activity.loadNews();
        this.handler.layout.refreshComplete();
    }
}
