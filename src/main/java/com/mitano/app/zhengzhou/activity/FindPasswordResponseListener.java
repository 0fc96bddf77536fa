/*
 * Acts on the server's reset-password state. State "0" returns RESULT_OK with an empty intent to
 * the caller, closes the screen and shows the server message. State "-3" appends the password
 * rules to the message, and any other state only shows the message.
 */
package com.mitano.app.zhengzhou.activity;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response.Listener;
import com.mitano.lib_userplatform.bean.ForgotPasswordResponseCode;
import com.mitano.lib_userplatform.common.MessageUtil;

class FindPasswordResponseListener implements
		Listener<ForgotPasswordResponseCode> {
	final FindPasswordActivity activity;

	FindPasswordResponseListener(FindPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ForgotPasswordResponseCode response) {
		if ("0".equals(response.getState())) {
			Intent intent = new Intent();
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			MessageUtil.show(activity.context, response.getMessage());
		} else if ("-3".equals(response.getState())) {
			// The appended text lists the rules: letters, digits and special symbols,
			// case-sensitive, 8 to 20 characters long.
			MessageUtil.show(activity.context, response.getMessage()
					+ ",密码由字母、数字、特殊符号组成，区分字母大小写，长度在8-20位");
		} else {
			MessageUtil.show(activity.context, response.getMessage());
		}
	}
}
