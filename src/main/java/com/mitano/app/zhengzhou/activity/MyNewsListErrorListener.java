/*
 * Volley error callback for MyNewsListActivity's event list request; it touches only the
 * activity's refreshLayout and context.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

/**
 * On any failure it only shows a toast. The list and page are left as they are.
 */
class MyNewsListErrorListener implements Response.ErrorListener {
    final MyNewsListActivity activity;

    MyNewsListErrorListener(MyNewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The pull-to-refresh spinner is stopped first, so a failed load does not leave it
        // spinning.
        this.activity.refreshLayout.setRefreshing(false);
        ToastUtil.show(this.activity.context, R.string.msg_data);
    }
}
