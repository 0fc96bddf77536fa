/*
 * Reports a failed comment request with the network-failed toast; the editor activity is not
 * finished and keeps its state.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class EditCommentErrorListener implements ErrorListener {
	final EditCommentActivity activity;

	EditCommentErrorListener(EditCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ToastUtil.show(activity.context, R.string.toast_network_failed);
	}
}
