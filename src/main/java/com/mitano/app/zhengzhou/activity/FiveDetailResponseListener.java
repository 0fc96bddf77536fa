/*
 * Parses the news detail from a "success" reply into activity.newsDetail with Gson, hides the
 * loading view and asks the activity to show the detail.
 */
package com.mitano.app.zhengzhou.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

class FiveDetailResponseListener implements Listener<JSONObject> {
	final FiveDeatilZhengzhouActivity activity;

	FiveDetailResponseListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			if ("success".equals(response.getString("status"))) {
				activity.loadingView.setVisibility(View.GONE);
				Type listType = new FiveDetailTypeToken(this).getType();
				Gson gson = new Gson();
				Log.i("ccc", response.getString("data"));
				activity.newsDetail = gson.fromJson(response.getString("data"),
						listType);
				activity.showNewsDetail();
			}
		} catch (Exception e) {
			// A missing key or a parse failure is only printed; newsDetail keeps its previous
			// value, because the assignment never runs.
			e.printStackTrace();
		}
	}
}
