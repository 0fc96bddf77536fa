/*
 * Applies the server's answer to a third-party login. States "0" and "17" both count as success:
 * the session, nickname and avatar URL are put in AppController's static fields and saved to
 * preferences, then the activity finishes with result code 10 and the session as an extra. Any
 * other state shows the server's message.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.lib_userplatform.bean.ThirdToLoginResponseCode;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class ThirdLoginResponseListener implements Response.Listener<ThirdToLoginResponseCode> {

	final LoginActivity activity;

	ThirdLoginResponseListener(LoginActivity activity) {
		this.activity = activity;
	}

	public void handleThirdLoginResponse(ThirdToLoginResponseCode thirdToLoginResponseCode) {
		if ("0".equals(thirdToLoginResponseCode.getState())
				|| "17".equals(thirdToLoginResponseCode.getState())) {

			// 给session赋值
			AppController.sessionToken = thirdToLoginResponseCode
					.getSession();

			// 设置nickname
			AppController.nickname = thirdToLoginResponseCode
					.getNickname();
			// 设置头像地址
			AppController.headIconUrl = thirdToLoginResponseCode
					.getHeadiconUrl();

			// Saved to preferences as well as kept in memory, under the keys session, nickname and
			// headiconurl.
			PrefsUtils.putConfig(activity.context, "session",
					thirdToLoginResponseCode.getSession());
			PrefsUtils.putConfig(activity.context, "nickname",
					thirdToLoginResponseCode.getNickname());
			PrefsUtils.putConfig(activity.context, "headiconurl",
					thirdToLoginResponseCode.getHeadiconUrl());
			Intent intent = new Intent();
			intent.putExtra("session", AppController.sessionToken);
			// Result code 10 with the session extra goes back to whichever activity started login
			// for a result.
			activity.setResult(10, intent);
			activity.finish();
		} else {
			ToastUtil.show(activity.context, thirdToLoginResponseCode.getMessage());
		}
	}

	@Override
	public void onResponse(ThirdToLoginResponseCode response) {
		handleThirdLoginResponse(response);
	}
}
