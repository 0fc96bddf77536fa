/* Stand-in for the Sina Weibo SDK 3.x open API callback (the real SDK is not served). */
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {

	void onComplete(String response);

	void onWeiboException(WeiboException e);
}
