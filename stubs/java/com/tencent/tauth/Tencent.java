/*
 * Stand-in for the Tencent QQ Open SDK entry point (the real SDK and the QQ app can't be had here).
 * Sign-in and share are not rebuilt: login hands the listener an openid and access token, and a share
 * answers success, cancel or error as the public static fields say, so the app's callbacks run.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

	public static final int COMPLETE = 0;
	public static final int CANCEL = 1;
	public static final int ERROR = 2;

	/** How the next login and share answer (settable by a test). */
	public static int loginResult = COMPLETE;
	public static int shareResult = COMPLETE;
	/** The last share request handed to shareToQQ. */
	public static Bundle lastShareParams;

	private final QQToken token;

	private Tencent(String appId) {
		this.token = new QQToken(appId);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public boolean isSessionValid() {
		return token.isSessionValid();
	}

	public void logout(Context context) {
		token.setAccessToken(null, "0");
		token.setOpenId(null);
	}

	/**
	 * Answers the listener before returning in this stub, unlike the QQ SDK, whose login opens QQ
	 * or a web page and delivers the result later through the activity result.
	 */
	public int login(Activity activity, String scope, IUiListener listener) {
		if (loginResult == CANCEL) {
			listener.onCancel();
			return 0;
		}
		if (loginResult == ERROR) {
			listener.onError(new UiError(-1, "login failed", null));
			return 0;
		}
		String openId = UUID.nameUUIDFromBytes(token.getAppId().getBytes()).toString().replace("-", "").toUpperCase();
		String accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		token.setOpenId(openId);
		token.setAccessToken(accessToken, "7776000");
		try {
			JSONObject response = new JSONObject();
			response.put("ret", 0);
			response.put("openid", openId);
			response.put("access_token", accessToken);
			response.put("expires_in", "7776000");
			response.put("msg", "");
			listener.onComplete(response);
		} catch (JSONException e) {
			listener.onError(new UiError(-4, e.getMessage(), null));
		}
		return 0;
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		token.setAccessToken(accessToken, expiresIn);
	}

	public void setOpenId(String openId) {
		token.setOpenId(openId);
	}

	public QQToken getQQToken() {
		return token;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		lastShareParams = params;
		if (shareResult == CANCEL) {
			listener.onCancel();
		} else if (shareResult == ERROR) {
			listener.onError(new UiError(-6, "share failed", null));
		} else {
			try {
				listener.onComplete(new JSONObject().put("ret", 0));
			} catch (JSONException e) {
				listener.onError(new UiError(-4, e.getMessage(), null));
			}
		}
	}
}
