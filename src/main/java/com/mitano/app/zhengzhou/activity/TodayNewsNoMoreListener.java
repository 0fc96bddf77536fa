/*
 * Load-more hook that only toasts the not_network message; it neither changes the page number nor
 * sends a request.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.TodayNewsAdapter;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class TodayNewsNoMoreListener implements TodayNewsAdapter.OnLoadMore {
    final TodayNewsActivity activity;

    TodayNewsNoMoreListener(TodayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        ToastUtil.show(activity.context, activity.getString(R.string.not_network));
    }
}
