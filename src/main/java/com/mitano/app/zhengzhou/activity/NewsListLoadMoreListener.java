package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.adapter.EventAdapter;

class NewsListLoadMoreListener implements EventAdapter.OnLoadMore {
    final MyNewsListActivity activity;

    NewsListLoadMoreListener(MyNewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        MyNewsListActivity listActivity = this.activity;
        // Page is increased before loading, so the response listener appends instead of replacing.
        ++listActivity.page;
        this.activity.loadEvents();
    }
}
