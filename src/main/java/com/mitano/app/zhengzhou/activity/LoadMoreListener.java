/*
 * Loads the next page of the news list when the adapter asks for more, after showing a loading
 * toast.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.FiveZhengzhouAdapter.OnLoadMore;
import com.mitano.app.zhengzhou.upload.ToastUtil;

// 为listview添加加载更多监听事件
class LoadMoreListener implements OnLoadMore {

    final FiveZhengzhouActivity activity;

    LoadMoreListener(FiveZhengzhouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        ToastUtil.show(activity.context, R.string.loading_text);

        // Incremented before the request so requestNewsList reads the next page. For example, page
        // 1 becomes 2.
        activity.page++;

        activity.requestNewsList();
    }
}
