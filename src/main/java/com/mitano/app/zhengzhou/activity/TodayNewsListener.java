/*
 * Applies one page of today's news from a TodayNewsBean to the list screen. Page 1 replaces
 * newsList and sets a fresh adapter; the first such load also adds the banner header and requests
 * its image. Later pages append to the list and redraw it. After each non-empty page the whole
 * list is saved as Gson JSON, which TodayNewsErrorHandler reads back when a request fails, and
 * page itself is set by TodayNewsRefreshTask and TodayNewsLoadNextListener.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.TodayNewsAdapter;
import com.mitano.app.zhengzhou.bean.TodayNewsBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.google.gson.Gson;

class TodayNewsListener implements Response.Listener {
    final TodayNewsActivity activity;

    TodayNewsListener(TodayNewsActivity activity) {
        this.activity = activity;
    }

    public void handleNews(TodayNewsBean newsBean) {
        // Stops the refresh animation for every response, including a non-success status and an
        // empty page.
        activity.refreshLayout.refreshComplete();
        try {
            // With a non-success status nothing else changes; a null data list throws inside the
            // try and is only printed.
            if ("success".equals(newsBean.getStatus())) {
                // An empty page shows a toast and hides the progress view. The list and cache stay
                // as they are.
                if (newsBean.getData().size() == 0) {
                    ToastUtil.show(activity.context, R.string.no_more);
                    activity.progress.setVisibility(View.GONE);
                } else {
                    activity.progress.setVisibility(View.GONE);
                    if (activity.page == 1) {
                        activity.newsList = newsBean.getData();
                        activity.adapter = new TodayNewsAdapter(
                                activity.context, activity.newsList,
                                activity.refreshLoadMoreListener);
                        activity.listView.setAdapter(activity.adapter);
                        // After the first page-1 load sets headerAdded, later page-1 loads skip the
                        // header and banner while it stays true.
                        if (!activity.headerAdded) {
                            activity.headerAdded = true;
                            activity.initHeader();
                            activity.requestTopImage();
                        }
                    } else {
                        // Appending keeps the existing adapter: after two pages of 20 items each,
                        // a third page of 20 grows the same list to 60.
                        activity.newsList.addAll(newsBean.getData());
                        activity.adapter.notifyDataSetChanged();
                    }
                    String cache = new Gson().toJson(activity.newsList);
                    activity.saveNewsList(cache);
                    activity.refreshLayout.refreshComplete();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response) {
        handleNews((TodayNewsBean) response);
    }
}
