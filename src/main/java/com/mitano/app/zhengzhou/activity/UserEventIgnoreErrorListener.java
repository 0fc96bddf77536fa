/*
 * Error listener for UserEventActivity that does nothing on failure, so the screen stays as it was
 * and no message is shown.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserEventIgnoreErrorListener implements Response.ErrorListener {
    final UserEventActivity activity;

    UserEventIgnoreErrorListener(UserEventActivity userEventActivity) {
        this.activity = userEventActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
