/*
 * Handles the send-code reply: state "0" means the code was sent, which shows a notice and starts
 * the countdown. Any other state shows the server's message and starts nothing.
 */
package com.mitano.lib_userplatform.common;

import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.VerifyResponseResponseCode;

class SendCodeResponseListener implements Response.Listener<VerifyResponseResponseCode> {
	final VerifyCodeManager manager;

	SendCodeResponseListener(VerifyCodeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onResponse(VerifyResponseResponseCode response) {
		if ("0".equals(response.getState())) {
			MessageUtil.show(manager.activity, "验证码已发送");
			manager.startCountdown();
		} else {
			MessageUtil.show(manager.activity, response.getMessage());
		}

	}

}
