/*
 * Load-more hook for the news adapter: it toasts a loading message, moves to the next page and
 * requests it, and TodayNewsListener then appends that page because page is no longer 1.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.TodayNewsAdapter;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class TodayNewsLoadNextListener implements TodayNewsAdapter.OnLoadMore {
    final TodayNewsActivity activity;

    TodayNewsLoadNextListener(TodayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        ToastUtil.show(activity.context, R.string.loading_next);
        activity.page++;
        activity.requestNewsList();
    }
}
