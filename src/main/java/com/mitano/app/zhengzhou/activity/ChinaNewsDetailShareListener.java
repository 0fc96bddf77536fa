package com.mitano.app.zhengzhou.activity;

import com.share.qq.ShareListener;

/**
 * Overrides no ShareListener methods; it only holds the activity.
 */
class ChinaNewsDetailShareListener implements ShareListener {
    final ChinaNewsDetailActivity activity;

    ChinaNewsDetailShareListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }
}
