/*
 * When the news list request fails, ends the pull-to-refresh animation and then restores the list
 * from the saved JSON returned by loadNewsList, or shows a server-error toast if nothing is saved.
 * The progress view is hidden in both cases.
 */
package com.mitano.app.zhengzhou.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.TodayNewsAdapter;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class TodayNewsErrorHandler implements Response.ErrorListener {
    final TodayNewsActivity activity;

    TodayNewsErrorHandler(TodayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Called first, so the refresh header closes before any of the steps below can fail.
        activity.refreshLayout.refreshComplete();
        // 请求失败时显示缓存的新闻列表
        String str = activity.loadNewsList();
        if (!TextUtils.isEmpty(str)) {
            // TodayNewsTypeToken gives List<TodayNewsData>, the shape TodayNewsListener writes
            // through saveNewsList as Gson JSON of newsList.
            Type type = new TodayNewsTypeToken(this).getType();
            activity.newsList = new Gson().fromJson(str, type);
            activity.adapter = new TodayNewsAdapter(activity.context,
                    activity.newsList,
                    activity.loadMoreListener);
            activity.listView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(activity.context, R.string.server_error);
        }
        activity.progress.setVisibility(View.GONE);
    }
}
