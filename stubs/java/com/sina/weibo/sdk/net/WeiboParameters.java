/* Stand-in for the Sina Weibo SDK 3.x open API request parameters (the real SDK is not served). */
package com.sina.weibo.sdk.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class WeiboParameters {

	private final String appKey;
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public WeiboParameters(String appKey) {
		this.appKey = appKey;
	}

	public String getAppKey() {
		return appKey;
	}

	public void put(String key, String value) {
		params.put(key, value);
	}

	public String get(String key) {
		return params.get(key);
	}
}
