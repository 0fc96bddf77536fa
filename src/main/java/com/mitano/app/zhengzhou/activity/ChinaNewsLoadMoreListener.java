/*
 * Loads the next page when the news adapter asks for more. A toast is shown, page is raised (for
 * example from 1 to 2) before loadNews() runs, and the load then sees the new page number.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.ChinaNewsAdapter;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class ChinaNewsLoadMoreListener implements ChinaNewsAdapter.OnLoadMore {
    final ChinaNewsActivity activity;

    ChinaNewsLoadMoreListener(ChinaNewsActivity chinaNewsActivity) {
        this.activity = chinaNewsActivity;
    }

    @Override
    public void onLoad() {
        ToastUtil.show(this.activity.context, R.string.load_more_news);
        this.activity.page++;
        this.activity.loadNews();
    }
}
