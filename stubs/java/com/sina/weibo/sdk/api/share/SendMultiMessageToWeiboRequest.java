/* Stand-in for the Sina Weibo SDK 3.x share request (the real SDK is not served). */
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest {

	public String transaction;
	public WeiboMultiMessage multiMessage;
}
