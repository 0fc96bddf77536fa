/*
 * Holds the detail activity for the share SDK callbacks; no callback methods are written here.
 */
package com.mitano.app.zhengzhou.activity;

class ShareListener implements com.share.qq.SdkListener {
    final TodayNewsDetailActivity activity;

    ShareListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }
}
