/*
 * Resets the list to page 1 and requests it, so TodayNewsListener replaces the list rather than
 * appending to it.
 */
package com.mitano.app.zhengzhou.activity;

class TodayNewsRefreshTask implements Runnable {
    final TodayNewsRefreshHandler owner;

    TodayNewsRefreshTask(TodayNewsRefreshHandler handler) {
        owner = handler;
    }

    @Override
    public void run() {
        owner.activity.page = 1;
        owner.activity.requestNewsList();
    }
}
