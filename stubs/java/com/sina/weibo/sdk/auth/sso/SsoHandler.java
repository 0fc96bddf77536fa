/*
 * Stand-in for the Sina Weibo SDK 3.x single sign-on (the Weibo app and its OAuth service can't be had here).
 * Sign-in is not rebuilt: authorize hands the listener a uid and access token at once, or cancels or fails
 * as the public static field says.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.UUID;

public class SsoHandler {

	public static final int COMPLETE = 0;
	public static final int CANCEL = 1;
	public static final int ERROR = 2;

	/** How the next authorize answers (settable by a test). */
	public static int result = COMPLETE;

	private final AuthInfo authInfo;

	public SsoHandler(Activity activity, AuthInfo authInfo) {
		this.authInfo = authInfo;
	}

	public void authorize(WeiboAuthListener listener) {
		if (result == CANCEL) {
			listener.onCancel();
			return;
		}
		if (result == ERROR) {
			listener.onWeiboException(new WeiboException("authorize failed"));
			return;
		}
		Bundle values = new Bundle();
		// a numeric uid for this app key
		long uid = UUID.nameUUIDFromBytes(authInfo.getAppKey().getBytes()).getMostSignificantBits() >>> 24;
		values.putString("uid", String.valueOf(uid));
		values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
		values.putString("expires_in", "157679999");
		values.putString("remind_in", "157679999");
		listener.onComplete(values);
	}

	/** The answer was already handed over by authorize, so there is nothing left to deliver. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
