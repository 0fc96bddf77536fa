/*
 * Answers the adapter's load-more callback with only a toast from a string resource. Unlike
 * ChinaNewsLoadMoreListener, it leaves page unchanged and loads nothing.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.ChinaNewsAdapter;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class ChinaNewsNoMoreListener implements ChinaNewsAdapter.OnLoadMore {
    final ChinaNewsActivity activity;

    ChinaNewsNoMoreListener(ChinaNewsActivity chinaNewsActivity) {
        this.activity = chinaNewsActivity;
    }

    @Override
    public void onLoad() {
        ToastUtil.show(this.activity.context, this.activity.getString(R.string.include_none_btn));
    }
}
