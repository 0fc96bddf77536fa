/*
 * Handles a parsed login reply. On state "0" it stores the session, nickname and head icon URL in
 * AppController's static fields, saves or blanks them in preferences according to the
 * remember-password checkbox, and closes the login screen. Any other state shows the server's
 * message and keeps the screen open.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.widget.CheckBox;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.lib_userplatform.bean.LoginResponseCode;

class LoginSuccessListener implements Response.Listener {
    final LoginActivity activity;

    LoginSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void handleLoginResult(LoginResponseCode userLoginInfo) {
        if ("0".equals(userLoginInfo.getState())) {
            AppController.sessionToken = userLoginInfo.getSession();
            AppController.nickname = userLoginInfo.getNickname();
            AppController.headIconUrl = userLoginInfo.getHeadiconUrl();

            CheckBox loginCheckBox = (CheckBox) activity.rootView.findViewById(R.id.checkbox_remember_password);
            // Unticking the box overwrites earlier saved values with empty strings, so a
            // remembered session is dropped from preferences. The static fields still hold the new
            // login either way.
            if (loginCheckBox.isChecked()) {
                PrefsUtils.putConfig(activity.context, "session", userLoginInfo.getSession());
                PrefsUtils.putConfig(activity.context, "nickname", userLoginInfo.getNickname());
                PrefsUtils.putConfig(activity.context, "headiconurl", userLoginInfo.getHeadiconUrl());
            } else {
                PrefsUtils.putConfig(activity.context, "session", "");
                PrefsUtils.putConfig(activity.context, "nickname", "");
                PrefsUtils.putConfig(activity.context, "headiconurl", "");
            }

            Intent intent = new Intent();
            intent.putExtra("session", AppController.sessionToken);
            // The caller receives result code 10 with the session extra. setResult has to come
            // before finish, or the result is not delivered.
            activity.setResult(10, intent);
            activity.finish();

        } else {
            ToastUtil.show(activity.context, userLoginInfo.getMessage());
        }
    }

    @Override
    public void onResponse(Object o) {
        LoginResponseCode userLoginInfo = (LoginResponseCode) o;
        handleLoginResult(userLoginInfo);
    }
}
