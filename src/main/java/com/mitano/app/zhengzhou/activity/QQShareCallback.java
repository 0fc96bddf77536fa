/*
 * Reports the outcome of a QQ share from the detail screen as a toast: cancelled, failed or
 * succeeded. The error details and the response object are not used.
 */
package com.mitano.app.zhengzhou.activity;

import com.tencent.tauth.UiError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.share.qq.SdkCallback;

class QQShareCallback implements SdkCallback {

    final FiveDeatilZhengzhouActivity activity;

    QQShareCallback(FiveDeatilZhengzhouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        ToastUtil.show(activity.context, R.string.share_cancel);

    }

    @Override
    public void onError(UiError error) {
        ToastUtil.show(activity.context, R.string.share_fail);

    }

    @Override
    public void onComplete(Object response) {
        ToastUtil.show(activity.context, R.string.share_success);

    }
}
