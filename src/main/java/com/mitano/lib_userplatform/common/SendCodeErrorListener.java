/*
 * On a network error, shows a fixed retry message; no countdown starts, so the button stays
 * usable.
 */
package com.mitano.lib_userplatform.common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SendCodeErrorListener implements Response.ErrorListener {
	final VerifyCodeManager manager;

	SendCodeErrorListener(VerifyCodeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		MessageUtil.show(manager.activity, "网络异常，请稍后再试!");
	}

}
