/*
 * Volley error callback for the logout request in UserCenterActivity: any failure shows one fixed
 * server_error toast.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class LogoutErrorListener implements Response.ErrorListener {
    /**
     * Only the context is read from this activity.
     */
    final UserCenterActivity activity;

    LogoutErrorListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.show(activity.context,
                R.string.server_error);
    }
}
