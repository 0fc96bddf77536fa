package com.mitano.app.zhengzhou.activity;

import android.text.TextUtils;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.models.User;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class WeiboUserRequestListener implements RequestListener {

	final LoginActivity activity;

	WeiboUserRequestListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(String response) {
		// An empty response does nothing, so the login goes no further.
		if (!TextUtils.isEmpty(response)) {
			// The uid held in weiboUid is sent as the Weibo id, along with the screen name and the
			// avatar URL.
			User user = User.parse(response);
			String mUserName = user.screen_name;
			String mIcon = user.profile_image_url;

			// 第三方登陆
			activity.thirdPartyLogin("WeiBo", String.valueOf(activity.weiboUid), mUserName, mIcon);
		}
	}

	@Override
	public void onWeiboException(WeiboException e) {
		ToastUtil.show(activity.context, e.getMessage());
	}
}
