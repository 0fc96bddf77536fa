/*
 * Receives the parsed detail bean for ChinaNewsDetailActivity. A "success" status hides the
 * progress view, stores the bean and shows it; any other outcome reuses
 * ChinaNewsDetailErrorListener's fallback.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.bean.ChinaNewsDetailBean;

class ChinaNewsDetailListener implements Response.Listener<ChinaNewsDetailBean> {
    final ChinaNewsDetailActivity activity;

    ChinaNewsDetailListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }

    /**
     * A null bean throws inside the try, where it is caught and printed, so it also ends in the
     * fallback instead of crashing.
     */
    public void handleDetail(ChinaNewsDetailBean chinaNewsDetailBean) {
        try {
            if ("success".equals(chinaNewsDetailBean.getStatus())) {
                this.activity.progress.setVisibility(View.GONE);
                // Set before showNews() is called.
                this.activity.newsBean = chinaNewsDetailBean;
                this.activity.showNews();
                // Returning here keeps a successful show from also running the fallback below.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-success status or a failure while showing falls back as a network error does.
        new ChinaNewsDetailErrorListener(this.activity).onErrorResponse(null);
    }

    @Override
    public void onResponse(ChinaNewsDetailBean chinaNewsDetailBean) {
        handleDetail(chinaNewsDetailBean);
    }
}
