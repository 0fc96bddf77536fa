/*
 * Handles a failed Volley request for the tool list by showing the msg_data toast; the progress
 * view and the grid are left unchanged.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class ConvenienceToolErrorListener implements ErrorListener {
	final ConvenienceToolActivity activity;

	ConvenienceToolErrorListener(ConvenienceToolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ToastUtil.show(activity.context, R.string.msg_data);
	}
}
