/* Stand-in for the Tencent QQ Open SDK's profile lookup (QQ's servers are not rebuilt): answers the session's profile at once. */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

	/** The profile the stand-in answers with (settable by a test). */
	public static String nickname = "QQ用户";
	public static String figureUrl = "";

	private final QQToken token;

	public UserInfo(Context context, QQToken token) {
		this.token = token;
	}

	public void getUserInfo(IUiListener listener) {
		if (token == null || !token.isSessionValid()) {
			listener.onError(new UiError(100030, "not logged in", null));
			return;
		}
		try {
			JSONObject info = new JSONObject();
			info.put("ret", 0);
			info.put("msg", "");
			info.put("nickname", nickname);
			info.put("figureurl_qq_1", figureUrl);
			info.put("figureurl_qq_2", figureUrl);
			listener.onComplete(info);
		} catch (JSONException e) {
			listener.onError(new UiError(-4, e.getMessage(), null));
		}
	}
}
