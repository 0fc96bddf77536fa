/*
 * Applies a fetched user profile to UserCenterActivity when its state is "0". The nickname and
 * avatar URL go to the static AppController fields and to saved preferences, and the name, avatar
 * and account views are refreshed. Any other state changes nothing.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.lib_userplatform.bean.UserInfoResponseCode;

class UserInfoListener implements Response.Listener<UserInfoResponseCode> {
    final UserCenterActivity activity;

    UserInfoListener(UserCenterActivity userCenterActivity) {
        this.activity = userCenterActivity;
    }

    public void handleUserInfo(UserInfoResponseCode userInfoResponseCode) {
        if ("0".equals(userInfoResponseCode.getState())) {
            AppController.headIconUrl = userInfoResponseCode.getUserInfo().getHeadiconURL();
            AppController.nickname = userInfoResponseCode.getUserInfo().getNickname();
            PrefsUtils.putConfig(this.activity.context, "nickname", userInfoResponseCode.getUserInfo().getNickname());
            PrefsUtils.putConfig(this.activity.context, "headiconurl", userInfoResponseCode.getUserInfo().getHeadiconURL());
            // The views read the AppController fields, so those fields must be assigned above
            // before this point.
            this.activity.nameView.setText(AppController.nickname);
            this.activity.avatarView.setImageUrl(AppController.headIconUrl, this.activity.imageLoader);
            // The account text is a fixed resource string, not fetched data.
            this.activity.accountView.setText(R.string.account);
        }
    }

    @Override
    public void onResponse(UserInfoResponseCode userInfoResponseCode) {
        handleUserInfo(userInfoResponseCode);
    }
}
