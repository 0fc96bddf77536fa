/*
 * Error callback for the session check in WelcomeActivity: on any network or server error it
 * blanks the stored session, nickname and head icon URL, so the next start skips validation. The
 * AppController statics are left as they were.
 */
package com.mitano.app.zhengzhou;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

class SessionErrorListener implements ErrorListener {
    final WelcomeActivity welcomeActivity;
    SessionErrorListener(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PrefsUtils.putConfig(welcomeActivity.getApplicationContext(),
                "session", "");
        PrefsUtils.putConfig(welcomeActivity.getApplicationContext(),
                "nickname", "");
        PrefsUtils.putConfig(welcomeActivity.getApplicationContext(),
                "headiconurl", "");
    }
}
