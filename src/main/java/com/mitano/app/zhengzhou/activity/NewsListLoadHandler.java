/*
 * On the thread that created it, takes each result of LoadMoreRunnable: appends the list in
 * msg.obj, redraws, removes the loading footer and sets hasMore again so the next scroll to the
 * end can load.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class NewsListLoadHandler extends Handler {
    final NewsListActivity activity;

    NewsListLoadHandler(NewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is not checked, so every message sent here must carry a List.
        this.activity.newsList.addAll(((List)msg.obj));
        this.activity.adapter.notifyDataSetChanged();
        if(this.activity.listView.getFooterViewsCount() > 0) {
            this.activity.listView.removeFooterView(this.activity.footerView);
        }

        this.activity.hasMore = true;
    }
}
