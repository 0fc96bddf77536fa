/* Stand-in for the Sina Weibo SDK 3.x exception (the real SDK is not served). */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

	public WeiboException(String message) {
		super(message);
	}
}
