/*
 * Starts a load of the next page when the list is scrolled to its last row. hasMore acts as a
 * lock: it is cleared here and a footer is added, and NewsListLoadHandler removes the footer and
 * sets it again, so only one load runs at a time.
 */
package com.mitano.app.zhengzhou.activity;

import android.util.Log;
import android.widget.AbsListView;

final class NewsListScrollListener implements AbsListView.OnScrollListener {
    final NewsListActivity activity;

    NewsListScrollListener(NewsListActivity activity) {
        super();
        this.activity = activity;
    }

    // When the last item becomes visible, loads the next page on a background thread.
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(this.activity.listView.getLastVisiblePosition() + 1 == totalItemCount) {
            if(totalItemCount <= 0) {
                return;
            }

            // Rounds up to whole pages: with pageSize 10, 25 rows give 3 pages, and the next load
            // runs only if 4 does not exceed loadThreshold.
            int pageCount = totalItemCount % this.activity.pageSize == 0 ? totalItemCount / this.activity.pageSize : totalItemCount / this.activity.pageSize + 1;
            if(pageCount + 1 <= this.activity.loadThreshold) {
                if(!this.activity.hasMore) {
                    return;
                }

                this.activity.hasMore = false;
                this.activity.listView.addFooterView(this.activity.footerView);
                new Thread(new LoadMoreRunnable(this, totalItemCount)).start();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Log.i("MainActivity", "onScrollStateChanged(scrollState=" + scrollState + ")");
    }
}
