/*
 * Callback that NewsDetailActivity gives to the QQ share SDK wrapper; it reports whether a share
 * was cancelled, failed or finished as a short toast in the activity's context.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.share.qq.SdkCallback;
import com.tencent.tauth.UiError;

/**
 * Each outcome shows its own fixed string. The content of the response is ignored.
 */
class NewsDetailQQShareCallback implements SdkCallback {
    final NewsDetailActivity activity;

    NewsDetailQQShareCallback(NewsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        ToastUtil.show(this.activity.context, R.string.share_cancel);
    }

    @Override
    public void onError(UiError error) {
        // The UiError's code and message are not shown; every failure gets the same text.
        ToastUtil.show(this.activity.context, R.string.share_fail);
    }

    @Override
    public void onComplete(Object response) {
        // Completion always shows the same message, whatever the response holds.
        ToastUtil.show(this.activity.context, R.string.share_success);
    }
}
