/* Stand-in for the Sina Weibo SDK 3.x utility class (the real SDK is not served): called members only. */
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

	public static String generateGUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
