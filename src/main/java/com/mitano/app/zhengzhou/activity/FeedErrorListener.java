package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

/**
 * A network failure stops the refresh indicator and shows a toast; the stored votes stay as they were.
 */
class FeedErrorListener implements ErrorListener {
	final FeedActivity activity;

	FeedErrorListener(FeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.refreshLayout.setRefreshing(false);
		ToastUtil.show(activity.context, R.string.msg_data);
	}
}
