/*
 * Success callback for WelcomeActivity's session check: an accepted session has its stored
 * session, nickname and head icon URL copied into the AppController statics, while a rejected one
 * has those three prefs blanked, as SessionErrorListener does.
 */
package com.mitano.app.zhengzhou;

import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.lib_userplatform.bean.ValidatorSessionResponseCode;

class SessionValidateListener implements Listener<ValidatorSessionResponseCode> {
    final WelcomeActivity welcomeActivity;

    SessionValidateListener(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void onResponse(ValidatorSessionResponseCode response) {
        // State "0" marks the session as accepted; equals is called on getState(), so a null state
        // throws here instead of taking the else branch.
        if (response.getState().equals("0")) {
            AppController.sessionToken = PrefsUtils.getConfig(
                    welcomeActivity.getApplicationContext(), "session");
            AppController.nickname = PrefsUtils.getConfig(
                    welcomeActivity.getApplicationContext(), "nickname");
            AppController.headIconUrl = PrefsUtils.getConfig(
                    welcomeActivity.getApplicationContext(), "headiconurl");
        } else {
            PrefsUtils.putConfig(welcomeActivity.getApplicationContext(),
                    "session", "");
            PrefsUtils.putConfig(welcomeActivity.getApplicationContext(),
                    "nickname", "");
            PrefsUtils.putConfig(welcomeActivity.getApplicationContext(),
                    "headiconurl", "");
        }
    }
}
