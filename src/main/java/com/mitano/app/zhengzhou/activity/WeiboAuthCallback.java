/*
 * Handles the Weibo authorization result. A valid token has its uid parsed into weiboUid, and a
 * user lookup is sent with the activity's Weibo listener. An invalid token, an exception or a
 * cancel only shows a toast.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class WeiboAuthCallback implements WeiboAuthListener {

    final LoginActivity activity;

    WeiboAuthCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWeiboException(WeiboException e) {
        ToastUtil.show(activity.context, e.getMessage());

    }

    @Override
    public void onComplete(Bundle values) {
        // Stored on the activity before validation, so even an invalid token replaces any earlier
        // one.
        activity.accessToken = Oauth2AccessToken.parseAccessToken(values);

        if (activity.accessToken.isSessionValid()) {
            // The uid is parsed into a long and kept in weiboUid. A non-numeric uid throws
            // NumberFormatException here.
            activity.weiboUid = Long.parseLong(activity.accessToken.getUid());
            // 根据id获取用户信息
            UsersAPI users = new UsersAPI(activity.context, "YOUR_WEIBO_APP_KEY", activity.accessToken);
            // The lookup result is delivered to activity.weiboListener, using the uid parsed just
            // above.
            users.show(activity.weiboUid, activity.weiboListener);
        } else {
            // If the bundle has no code entry, getString returns null and the message ends in
            // "null".
            String message = activity.getResources().getText(R.string.authFailed) + values.getString("code");
            ToastUtil.show(activity.context, message);
        }
    }

    @Override
    public void onCancel() {
        ToastUtil.show(activity, R.string.authCancel);
    }
}
