/*
 * Parses a successful news detail response: when the JSONObject's "status" is "success", its
 * "data" string is turned by Gson into newsDetail, the progress view is hidden and showContent
 * draws the result.
 */
package com.mitano.app.zhengzhou.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

class TodayNewsDetailListener implements Response.Listener {
    final TodayNewsDetailActivity activity;

    TodayNewsDetailListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    public void handleDetail(JSONObject response) {

        try {
            // Any other status leaves the progress view and content as they are; a missing key or
            // parse error is printed and changes nothing further.
            if ("success".equals(response.getString("status"))) {
                activity.progress.setVisibility(View.GONE);
                Type type = new TodayNewsDetailTypeToken(this)
                        .getType();
                Log.i("ccc", response.getString("data"));
                activity.newsDetail = new Gson().fromJson(
                        response.getString("data"), type);
                activity.showContent();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response) {
        handleDetail((JSONObject) response);
    }
}
