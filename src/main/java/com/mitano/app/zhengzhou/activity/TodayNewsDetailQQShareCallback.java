/*
 * QQ share result callback for TodayNewsDetailActivity, giving the same three toasts as
 * NewsDetailQQShareCallback; only the activity's context is used.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.tencent.tauth.UiError;

/**
 * Each outcome of the share callback maps to one toast and nothing else.
 */
class TodayNewsDetailQQShareCallback implements com.share.qq.SdkCallback {
    final TodayNewsDetailActivity activity;

    TodayNewsDetailQQShareCallback(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        // The response object is ignored, so any completion counts as success.
        ToastUtil.show(activity.context, R.string.share_success);
    }

    @Override
    public void onError(UiError error) {
        ToastUtil.show(activity.context, R.string.share_fail);
    }

    @Override
    public void onCancel() {
        ToastUtil.show(activity.context, R.string.share_cancel);
    }
}
