/*
 * Restarts the news list from page 1, requests it, then tells the pull-to-refresh layout that the
 * refresh is finished.
 */
package com.mitano.app.zhengzhou.activity;

class RefreshRunnable implements Runnable {

	final PullRefreshHandler host;

	RefreshRunnable(PullRefreshHandler host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.activity.page = 1;
		host.activity.requestNewsList();
		host.layout.refreshComplete();

	}

}
