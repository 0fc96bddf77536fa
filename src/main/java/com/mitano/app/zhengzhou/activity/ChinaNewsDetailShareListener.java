package com.mitano.app.zhengzhou.activity;

import com.share.qq.SdkListener;

/**
 * Overrides no SdkListener methods; it only holds the activity.
 */
class ChinaNewsDetailShareListener implements SdkListener {
    final ChinaNewsDetailActivity activity;

    ChinaNewsDetailShareListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }
}
