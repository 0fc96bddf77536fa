/*
 * Error callback for the token upload: any failure stores "fail" under "tagtoken", using the
 * activity's context field.
 */
package com.mitano.app.zhengzhou;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

class TokenErrorListener implements ErrorListener {
    final WelcomeActivity welcomeActivity;
    TokenErrorListener(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PrefsUtils.putConfig(welcomeActivity.context, "tagtoken", "fail");
    }
}
