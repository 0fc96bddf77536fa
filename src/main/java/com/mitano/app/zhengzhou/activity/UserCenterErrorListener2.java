package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class UserCenterErrorListener2 implements Response.ErrorListener {
    final UserCenterActivity activity;

    UserCenterErrorListener2(UserCenterActivity userCenterActivity) {
        this.activity = userCenterActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ToastUtil.show(this.activity.context, R.string.network_error_retry);
    }
}
