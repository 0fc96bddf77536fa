/* Stand-in for the Tencent QQ Open SDK's session token (the real SDK is not served): holds app id, openid and access token. */
package com.tencent.connect.auth;

import android.text.TextUtils;

public class QQToken {

	private final String appId;
	private String accessToken;
	private String openId;
	private long expireTime;

	public QQToken(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getOpenId() {
		return openId;
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		this.accessToken = accessToken;
		long seconds = 0;
		try {
			seconds = Long.parseLong(expiresIn);
		} catch (NumberFormatException e) {
			// no expiry given: the token counts as expired
		}
		this.expireTime = System.currentTimeMillis() + seconds * 1000;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)
				&& System.currentTimeMillis() < expireTime;
	}
}
