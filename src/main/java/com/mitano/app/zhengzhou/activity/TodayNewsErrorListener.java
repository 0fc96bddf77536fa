/*
 * Error callback for today's news requests that ignores every error: it shows no toast and changes
 * no view or state.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TodayNewsErrorListener implements Response.ErrorListener {
    final TodayNewsActivity activity;

    TodayNewsErrorListener(TodayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
