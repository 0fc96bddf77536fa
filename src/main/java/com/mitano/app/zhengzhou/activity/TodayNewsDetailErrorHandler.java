/*
 * When loading a news detail fails, clears newsDetail and calls showContent so the screen is drawn
 * with no detail, then hides the share view.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;

class TodayNewsDetailErrorHandler implements Response.ErrorListener {
    final TodayNewsDetailActivity activity;

    TodayNewsDetailErrorHandler(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Cleared before showContent so that call sees no detail rather than one left over from an
        // earlier load.
        activity.newsDetail = null;
        activity.showContent();
        activity.findViewById(R.id.share).setVisibility(View.GONE);
        activity.findViewById(R.id.share).setVisibility(View.GONE);
    }
}
