/*
 * Reloads the news list from scratch: clears it, removes any loading footer, loads items from
 * offset 0, ends the refresh animation and redraws.
 */
package com.mitano.app.zhengzhou.activity;

class NewsListRefreshRunnable implements Runnable {
    final NewsListRefreshHandler listener;

    NewsListRefreshRunnable(NewsListRefreshHandler listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.newsList.clear();
        this.listener.activity.listView.removeFooterView(this.listener.activity.footerView);
        // The first page here is fixed at 20 items, not the activity's pageSize.
        this.listener.activity.newsList.addAll(this.listener.activity.loadNews(0, 20));
        this.listener.layout.refreshComplete();
        this.listener.activity.adapter.notifyDataSetChanged();
    }
}
