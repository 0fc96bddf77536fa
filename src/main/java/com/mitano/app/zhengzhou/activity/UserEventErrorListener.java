/*
 * Error listener for UserEventActivity's requests. It reports any failure with a single msg_data
 * toast, changes no other state, and does not read the VolleyError.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class UserEventErrorListener implements Response.ErrorListener {
    final UserEventActivity activity;

    UserEventErrorListener(UserEventActivity userEventActivity) {
        this.activity = userEventActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ToastUtil.show(this.activity.context, R.string.msg_data);
    }
}
