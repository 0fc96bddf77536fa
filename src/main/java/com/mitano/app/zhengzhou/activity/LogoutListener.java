/*
 * Handles the user platform's logout reply for UserCenterActivity. Only a state of "0" acts on it.
 * The session token, nickname and avatar URL are blanked both in the static AppController fields
 * and in saved preferences, and the name, account and avatar views are reset. Any other state
 * leaves all of this untouched.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.lib_userplatform.bean.LogoutResponseCode;

class LogoutListener implements Response.Listener<LogoutResponseCode> {
    final UserCenterActivity activity;

    LogoutListener(UserCenterActivity userCenterActivity) {
        this.activity = userCenterActivity;
    }

    public void handleLogout(LogoutResponseCode logoutResponseCode) {
        if ("0".equals(logoutResponseCode.getState())) {
            AppController.sessionToken = "";
            AppController.nickname = "";
            AppController.headIconUrl = "";
            // Blanking the saved preferences as well as the static fields keeps the stored values
            // in step with memory.
            PrefsUtils.putConfig(this.activity.getApplicationContext(), "session", "");
            PrefsUtils.putConfig(this.activity.getApplicationContext(), "nickname", "");
            PrefsUtils.putConfig(this.activity.getApplicationContext(), "headiconurl", "");
            this.activity.nameView.setText(R.string.user_logout);
            this.activity.accountView.setText(R.string.account_unknown);
            this.activity.avatarView.setImageUrl("", this.activity.imageLoader);
            // invalidate() asks the avatar view to redraw with the blanked URL.
            this.activity.avatarView.invalidate();
        }
    }

    @Override
    public void onResponse(LogoutResponseCode logoutResponseCode) {
        handleLogout(logoutResponseCode);
    }
}
