/*
 * Reports the outcome of uploading user info from UserCenterActivity. A failure shows a retry
 * toast; a success shows the server's message and then reloads the user info.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.lib_userplatform.bean.BaseResultBean;
import com.mitano.lib_userplatform.bean.UpLoadUserInfoResponseCode;
import com.mitano.lib_userplatform.common.ResultCallback;

class UploadUserInfoListener implements ResultCallback {
    final UserCenterActivity activity;

    UploadUserInfoListener(UserCenterActivity userCenterActivity) {
        this.activity = userCenterActivity;
    }

    @Override
    public void onFailure() {
        ToastUtil.show(activity.context, R.string.network_error_retry);
    }

    @Override
    public void onSuccess(BaseResultBean baseResultBean) {
        // The result must be an UpLoadUserInfoResponseCode; any other BaseResultBean subtype makes
        // this cast throw ClassCastException.
        UpLoadUserInfoResponseCode upLoadUserInfoResponseCode = (UpLoadUserInfoResponseCode) baseResultBean;
        ToastUtil.show(activity.context, upLoadUserInfoResponseCode.getMessage());
        this.activity.loadUserInfo();
    }
}
