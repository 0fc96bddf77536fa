package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the vote list from a "success" response into the activity.
 */
class FeedResponseListener implements Listener<JSONObject> {
	final FeedActivity activity;

	FeedResponseListener(FeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The refresh indicator stops before parsing, so it clears on any status.
		activity.refreshLayout.setRefreshing(false);
		try {
			// Each success replaces the stored votes with the parsed data, whatever the page.
			if ("success".equals(response.getString("status"))) {
				Type listType = new FeedVoteListTypeToken(this).getType();
				Gson gson = new Gson();
				activity.votes = gson.fromJson(response.getString("data"), listType);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
