/*
 * Fetches the next page off the UI thread and hands it to the activity's handler, which appends
 * it.
 */
package com.mitano.app.zhengzhou.activity;

import java.util.List;

class LoadMoreRunnable implements Runnable {
    final NewsListScrollListener scrollListener;
    final int totalItemCount;

    LoadMoreRunnable(NewsListScrollListener scrollListener, int totalItemCount) {
        super();
        this.scrollListener = scrollListener;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void run() {
        try {
            // Waits one second before loading; an interrupt only cuts the wait short, and the load
            // still runs.
            Thread.sleep(1000);
        }
        catch(InterruptedException e) {
            e.printStackTrace();
        }

        // totalItemCount is the offset, so with 20 rows shown the next pageSize rows start at 20.
        List news = this.scrollListener.activity.loadNews(this.totalItemCount, this.scrollListener.activity.pageSize);
        this.scrollListener.activity.handler.sendMessage(this.scrollListener.activity.handler.obtainMessage(100, news));
    }
}
