/*
 * Applies one page of news from the server to ChinaNewsActivity. The first page replaces the list
 * and its adapter, later pages are appended, and the whole list so far is cached as JSON. The
 * activity's page field decides which of these happens.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.ChinaNewsAdapter;
import com.mitano.app.zhengzhou.bean.ChinaNewBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.google.gson.Gson;

class ChinaNewsResponseListener implements Response.Listener<ChinaNewBean> {
    final ChinaNewsActivity activity;

    ChinaNewsResponseListener(ChinaNewsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(ChinaNewBean response) {
        this.handleNewsResponse(response);
    }

    public void handleNewsResponse(ChinaNewBean response) {
        // Any answer stops the spinner, whatever its status or contents.
        this.activity.progressView.setVisibility(View.GONE);
        try {
            // Status is compared as the text "true"; any other status changes nothing beyond
            // hiding the spinner.
            if("true".equals(response.getStatus())) {
                // An empty page returns. The list and cache stay unchanged.
                if(response.getData().size() == 0) {
                    ToastUtil.show(this.activity.context, R.string.msg_empty);
                    return;
                }

                // Page 1 builds a fresh adapter over the new list, so rows from earlier pages are
                // dropped.
                if(this.activity.page == 1) {
                    this.activity.newsList = response.getData();
                    this.activity.adapter = new ChinaNewsAdapter(this.activity.context, this.activity.newsList, this.activity.loadMoreRetryListener);
                    this.activity.listView.setAdapter(this.activity.adapter);
                }
                else {
                    this.activity.newsList.addAll(response.getData());
                    this.activity.adapter.notifyDataSetChanged();
                }

                // Caches the accumulated list, not just this page: after pages 1 and 2 of 10 items
                // each, 20 items are saved.
                this.activity.saveCache(new Gson().toJson(this.activity.newsList));
            }
        }
        catch(Exception e) {
            // A failure here, such as null data, is only logged and is not shown to the user.
            e.printStackTrace();
        }
    }
}
