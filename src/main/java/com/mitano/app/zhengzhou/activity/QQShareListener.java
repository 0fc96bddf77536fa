/*
 * Turns the three share SDK outcomes on the news detail screen into toasts. Error, completion and
 * cancel each show their own string resource, and neither the UiError nor the completion object is
 * read.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.share.qq.SdkCallback;
import com.tencent.tauth.UiError;

class QQShareListener implements SdkCallback {
    final ChinaNewsDetailActivity activity;

    QQShareListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtil.show(this.activity.context, R.string.share_fail);
    }

    @Override
    public void onComplete(Object obj) {
        ToastUtil.show(this.activity.context, R.string.share_success);
    }

    @Override
    public void onCancel() {
        ToastUtil.show(this.activity.context, R.string.share_cancel);
    }
}
