package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed request leaves the screen open and shows no message.
 */
class ChangePasswordErrorListener implements Response.ErrorListener {
    final ModifypwdActivity activity;

    ChangePasswordErrorListener(ModifypwdActivity activity) {
        super();
        this.activity = activity;
    }

    // Errors are ignored.
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
