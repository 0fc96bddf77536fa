/*
 * Shows the no-network toast when a request from the player screen fails. The tape list and the
 * current playback are left as they were.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class MediaPlayerErrorListener implements Response.ErrorListener {
    final MediaPlayerActivity activity;

    MediaPlayerErrorListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ToastUtil.show(activity.context, R.string.not_network);
    }
}
