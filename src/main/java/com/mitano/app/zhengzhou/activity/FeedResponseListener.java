package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.mitano.app.zhengzhou.bean.VoteBean;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the vote list from a "success" response into the list the activity's adapter shows.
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
			// Page 1 replaces the list the adapter shows, later pages append to it.
			if ("success".equals(response.getString("status"))) {
				Type listType = new FeedVoteListTypeToken(this).getType();
				Gson gson = new Gson();
				List<VoteBean> items = gson.fromJson(response.getString("data"), listType);
				if (activity.page == 1) {
					activity.votes.clear();
				}
				if (activity.page == 1 || !items.isEmpty()) {
					activity.votes.addAll(items);
					activity.adapter.notifyDataSetChanged();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
