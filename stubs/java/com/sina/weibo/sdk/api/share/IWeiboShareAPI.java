/* Stand-in for the Sina Weibo SDK 3.x share interface (the real SDK is not served): called members only. */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

public interface IWeiboShareAPI {

	boolean registerApp();

	boolean isWeiboAppInstalled();

	boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);
}
