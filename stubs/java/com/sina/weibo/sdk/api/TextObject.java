/* Stand-in for the Sina Weibo SDK 3.x text part of a share message (the real SDK is not served). */
package com.sina.weibo.sdk.api;

public class TextObject {

	public String text;
}
