/* Stand-in for the Sina Weibo SDK 3.x access token (the real SDK is not served): read from the authorisation bundle. */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {

	private String uid = "";
	private String token = "";
	private long expiresTime;

	public static Oauth2AccessToken parseAccessToken(Bundle values) {
		Oauth2AccessToken accessToken = new Oauth2AccessToken();
		if (values != null) {
			accessToken.uid = values.getString("uid", "");
			accessToken.token = values.getString("access_token", "");
			try {
				long seconds = Long.parseLong(values.getString("expires_in", "0"));
				accessToken.expiresTime = seconds == 0 ? 0 : System.currentTimeMillis() + seconds * 1000;
			} catch (NumberFormatException e) {
				accessToken.expiresTime = 0;
			}
		}
		return accessToken;
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
	}

	public String getUid() {
		return uid;
	}

	public String getToken() {
		return token;
	}
}
