/*
 * Holds its detail activity but overrides nothing, so it adds no behaviour beyond what SdkListener
 * itself gives.
 */
package com.mitano.app.zhengzhou.activity;

import com.share.qq.SdkListener;

class NewsDetailUiListener implements SdkListener {
    final NewsDetailActivity activity;

    NewsDetailUiListener(NewsDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
