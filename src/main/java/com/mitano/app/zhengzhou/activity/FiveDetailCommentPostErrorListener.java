/*
 * Volley error callback for posting a comment from FiveDeatilZhengzhouActivity; it reads only the
 * activity's context.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

/**
 * A failed comment request shows only a generic error toast, and the comment helper is not
 * dismissed.
 */
class FiveDetailCommentPostErrorListener implements Response.ErrorListener {

	final FiveDeatilZhengzhouActivity activity;

	FiveDetailCommentPostErrorListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The VolleyError's details are never shown; every failure gets the same string.
		ToastUtil.show(activity.context, R.string.get_data_error_text);
	}

}
