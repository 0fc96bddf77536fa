/*
 * Puts the detail screen into its fallback state after a failed request: the stored bean is
 * cleared, showNews() redraws from that, and the share button is hidden.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;

class ChinaNewsDetailErrorListener implements Response.ErrorListener {
    final ChinaNewsDetailActivity activity;

    ChinaNewsDetailErrorListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The VolleyError is never read, which is why ChinaNewsDetailListener can call this with
        // null for its own failures.
        this.activity.newsBean = null;
        this.activity.showNews();
        this.activity.findViewById(R.id.share).setVisibility(View.GONE);
    }
}
