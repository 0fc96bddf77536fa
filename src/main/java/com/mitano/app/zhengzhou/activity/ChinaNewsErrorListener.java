/*
 * When a news list request fails, rebuilds the ChinaNewsActivity list from the cached string
 * returned by loadCache if there is one, or shows a server-error toast if not; either way the
 * progress view is hidden afterwards.
 */
package com.mitano.app.zhengzhou.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.ChinaNewsAdapter;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class ChinaNewsErrorListener implements Response.ErrorListener {
    final ChinaNewsActivity activity;

    ChinaNewsErrorListener(ChinaNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 请求失败时显示缓存的新闻列表
        String str = activity.loadCache();
        if (!TextUtils.isEmpty(str)) {
            // The type from ChinaNewsTypeToken tells Gson what to build from the cached string
            // before it is stored in newsList.
            Type type = new ChinaNewsTypeToken(this).getType();
            activity.newsList = new Gson().fromJson(str, type);
            // A new adapter is built over the parsed list and set on the list view, replacing
            // whatever adapter was there before.
            activity.adapter = new ChinaNewsAdapter(activity.context,
                    activity.newsList,
                    activity.loadMoreListener);
            activity.listView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(activity.context, R.string.server_error);
        }
        activity.progressView.setVisibility(View.GONE);
    }
}
