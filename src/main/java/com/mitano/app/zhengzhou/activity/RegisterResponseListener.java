/*
 * Handles the register reply. State "0" takes the session and closes the screen, "-3" adds the
 * password rules to the server message, and any other state shows that message alone; the last two
 * leave the screen open.
 */
package com.mitano.app.zhengzhou.activity;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.lib_userplatform.bean.RegisterResponseCode;
import com.mitano.lib_userplatform.common.MessageUtil;

class RegisterResponseListener implements Response.Listener<RegisterResponseCode> {
    final RegisterActivity activity;

    RegisterResponseListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(RegisterResponseCode response) {
        this.handleRegisterResponse(response);
    }

    public void handleRegisterResponse(RegisterResponseCode response) {
        if("0".equals(response.getState())) {
            // The session is kept in three places: the static AppController.sessionToken, the
            // "session" preference and the result intent.
            String session = response.getSession();
            AppController.sessionToken = session;
            PrefsUtils.putConfig(this.activity.context, "session", session);
            Intent intent = new Intent();
            intent.putExtra("session", session);
            // RESULT_OK is set before finish so the caller receives the session.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
        else if("-3".equals(response.getState())) {
            // The rules: letters, digits and special symbols, case-sensitive, 8 to 20 characters.
            MessageUtil.showMessage(this.activity.context, response.getMessage() + ",密码由字母、数字、特殊符号组成，区分字母大小写，长度在8-20位");
        }
        else {
            MessageUtil.showMessage(this.activity.context, response.getMessage());
        }
    }
}
