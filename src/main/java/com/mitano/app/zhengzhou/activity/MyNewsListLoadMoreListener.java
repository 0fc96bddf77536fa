/*
 * Adapter callback that fetches the next page of MyNewsListActivity's events when EventAdapter
 * asks for more.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.adapter.EventAdapter;

class MyNewsListLoadMoreListener implements EventAdapter.OnLoadMore {
    final MyNewsListActivity activity;

    MyNewsListLoadMoreListener(MyNewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        // Page is increased before loading, so the response listener appends instead of replacing.
        ++this.activity.page;
        // loadEvents reads the page just set; for example, page 1 becomes 2 before the request
        // goes out.
        this.activity.loadEvents();
    }
}
