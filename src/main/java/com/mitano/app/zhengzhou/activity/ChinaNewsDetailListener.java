package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.bean.ChinaNewsDetailBean;

class ChinaNewsDetailListener implements Response.Listener<ChinaNewsDetailBean> {
    final ChinaNewsDetailActivity activity;

    ChinaNewsDetailListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }

    public void handleDetail(ChinaNewsDetailBean chinaNewsDetailBean) {
        try {
            // A non-success status leaves the progress view shown and newsBean unchanged.
            if ("success".equals(chinaNewsDetailBean.getStatus())) {
                this.activity.progress.setVisibility(8);
                // Set before showNews() is called.
                this.activity.newsBean = chinaNewsDetailBean;
                this.activity.showNews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(ChinaNewsDetailBean chinaNewsDetailBean) {
        handleDetail(chinaNewsDetailBean);
    }
}
