/*
 * On a failed detail request, it clears newsDetail and lets showNewsDetail render the empty state.
 * It then hides the loading view and the share action.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;

class FiveDetailErrorListener implements ErrorListener {
	final FiveDeatilZhengzhouActivity activity;

	FiveDetailErrorListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.newsDetail = null;
		activity.showNewsDetail();
		activity.findViewById(R.id.loading).setVisibility(View.GONE);
		activity.findViewById(R.id.action_share).setVisibility(View.GONE);
	}
}
