/*
 * Error callback for a detail-screen request that ignores every error: it shows no toast and
 * changes no view or state.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TodayNewsDetailErrorListener implements Response.ErrorListener {
    final TodayNewsDetailActivity activity;

    TodayNewsDetailErrorListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
