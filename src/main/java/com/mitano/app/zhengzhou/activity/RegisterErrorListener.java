/*
 * Reacts to a failed register request by showing the msg_data string; the screen stays open and
 * nothing is stored.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.lib_userplatform.common.MessageUtil;

class RegisterErrorListener implements Response.ErrorListener {
    final RegisterActivity activity;

    RegisterErrorListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MessageUtil.showMessage(this.activity.context, R.string.msg_data);
    }
}
