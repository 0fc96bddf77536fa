/*
 * Volley error callback for a UserCenterActivity request; it reads only the activity's context.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class UserInfoErrorListener implements Response.ErrorListener {
    final UserCenterActivity activity;

    UserInfoErrorListener(UserCenterActivity userCenterActivity) {
        this.activity = userCenterActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Every failure shows the same network_error_retry string, whatever the VolleyError holds.
        ToastUtil.show(this.activity.context, R.string.network_error_retry);
    }
}
