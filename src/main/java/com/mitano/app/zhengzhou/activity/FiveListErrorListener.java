/*
 * Volley error callback for the FiveZhengzhouActivity list request; it needs the activity only for
 * its context.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

/**
 * A failed list request shows only a toast. The loading view keeps its current visibility.
 */
class FiveListErrorListener implements Response.ErrorListener {

	final FiveZhengzhouActivity activity;

	FiveListErrorListener(FiveZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The VolleyError is ignored, so timeouts and server errors show the same text.
		ToastUtil.show(activity.context, R.string.get_data_error_text);

	}

}
