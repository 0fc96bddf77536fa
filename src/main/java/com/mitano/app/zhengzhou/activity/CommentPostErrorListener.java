/*
 * Handles a failed comment submission by showing the server-error toast only; the comment dialog
 * is not dismissed here, so the text can be sent again.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class CommentPostErrorListener implements Response.ErrorListener {
    final TodayNewsDetailActivity activity;

    CommentPostErrorListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.show(activity.context,
                R.string.server_error);
    }
}
