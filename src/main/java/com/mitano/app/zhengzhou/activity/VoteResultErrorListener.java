/*
 * Error listener for VoteResultActivity that ignores every failure, so no message appears and the
 * screen stays unchanged.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VoteResultErrorListener implements Response.ErrorListener {
    final VoteResultActivity activity;

    VoteResultErrorListener(VoteResultActivity voteResultActivity) {
        this.activity = voteResultActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
