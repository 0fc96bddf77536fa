/* Stand-in for the Sina Weibo SDK 3.x users/show open API (Weibo's servers are not rebuilt): answers the token's user at once. */
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UsersAPI {

	/** The profile the stand-in answers with (settable by a test). */
	public static String screenName = "微博用户";
	public static String imageUrl = "";

	private final Oauth2AccessToken accessToken;

	public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	public void show(long uid, RequestListener listener) {
		if (accessToken == null || !accessToken.isSessionValid()) {
			listener.onWeiboException(new WeiboException("invalid access token"));
			return;
		}
		try {
			JSONObject user = new JSONObject();
			user.put("id", uid);
			user.put("idstr", String.valueOf(uid));
			user.put("screen_name", screenName);
			user.put("name", screenName);
			user.put("profile_image_url", imageUrl);
			user.put("avatar_hd", imageUrl);
			listener.onComplete(user.toString());
		} catch (JSONException e) {
			listener.onWeiboException(new WeiboException(e.getMessage()));
		}
	}
}
