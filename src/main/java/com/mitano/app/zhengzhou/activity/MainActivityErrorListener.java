/*
 * Shows the no-network toast when a request made from the main screen fails. The error details are
 * not read and the screen's data is left as it was.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class MainActivityErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    MainActivityErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ToastUtil.show(activity.context, R.string.not_network);
    }
}
