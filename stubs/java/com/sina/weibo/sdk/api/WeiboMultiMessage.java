/* Stand-in for the Sina Weibo SDK 3.x share message (the real SDK is not served). */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

	public WebpageObject mediaObject;
	public TextObject textObject;
}
