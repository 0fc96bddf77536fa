/*
 * Tells the user through MessageUtil that the network is unavailable when the reset request fails;
 * the screen stays open with its input unchanged.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.lib_userplatform.common.MessageUtil;

class FindPasswordErrorListener implements ErrorListener {
	final FindPasswordActivity activity;

	FindPasswordErrorListener(FindPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		MessageUtil.show(activity.context, R.string.not_network);
	}
}
