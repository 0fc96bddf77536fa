/*
 * Stand-in for the Sina Weibo SDK 3.x share entry point (the Weibo app can't be had here). Share is not
 * rebuilt: a request is kept as sent (lastRequest), and whether the app counts as installed is a public
 * static field.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

public class WeiboShareSDK {

	/** Whether the Weibo app counts as installed (settable by a test). */
	public static boolean installed = true;
	/** The last request handed to sendRequest. */
	public static SendMultiMessageToWeiboRequest lastRequest;

	public static IWeiboShareAPI createWeiboAPI(Context context, final String appKey) {
		return new IWeiboShareAPI() {

			private boolean registered;

			@Override
			public boolean registerApp() {
				registered = installed;
				return registered;
			}

			@Override
			public boolean isWeiboAppInstalled() {
				return installed;
			}

			@Override
			public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
				if (!registered || request == null || request.multiMessage == null) {
					return false;
				}
				lastRequest = request;
				return true;
			}
		};
	}
}
