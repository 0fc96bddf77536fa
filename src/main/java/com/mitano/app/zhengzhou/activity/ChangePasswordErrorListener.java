package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.lib_userplatform.common.MessageUtil;

/**
 * A failed request leaves the screen open and shows the network failure text.
 */
class ChangePasswordErrorListener implements Response.ErrorListener {
    final ModifypwdActivity activity;

    ChangePasswordErrorListener(ModifypwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MessageUtil.show(activity.context, R.string.not_network);
    }
}
