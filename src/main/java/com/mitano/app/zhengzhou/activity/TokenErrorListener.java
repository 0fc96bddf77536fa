/*
 * When the token request fails, records "fail" under "tagtoken" in preferences and shows the
 * msg_data toast; TokenResponseListener writes the same key when a reply arrives.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class TokenErrorListener implements Response.ErrorListener {
    final SetingActivity activity;

    TokenErrorListener(SetingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PrefsUtils.putConfig(this.activity.context, "tagtoken", "fail");
        ToastUtil.show(this.activity.context, R.string.msg_data);
    }
}
