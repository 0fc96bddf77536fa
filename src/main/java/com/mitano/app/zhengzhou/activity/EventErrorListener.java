package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

/**
 * A network failure stops the refresh indicator and shows a toast; the loaded list is left as it is.
 */
class EventErrorListener implements ErrorListener {
	final EventActivity activity;

	EventErrorListener(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.refreshLayout.setRefreshing(false);
		ToastUtil.show(activity.context, R.string.msg_data);
	}
}
