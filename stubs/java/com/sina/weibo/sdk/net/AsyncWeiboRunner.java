/*
 * Stand-in for the Sina Weibo SDK 3.x open API runner (Weibo's servers can't be had here). The posting
 * service is not rebuilt: statuses/update answers the posted status at once when the request carries an
 * access token, other calls fail; the last request is kept (lastUrl, lastParams).
 */
package com.sina.weibo.sdk.net;

import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.exception.WeiboException;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncWeiboRunner {

	public static String lastUrl;
	public static WeiboParameters lastParams;

	private static long nextId = 1;

	public AsyncWeiboRunner(Context context) {
	}

	public void requestAsync(String url, WeiboParameters params, String httpMethod, RequestListener listener) {
		lastUrl = url;
		lastParams = params;
		if (TextUtils.isEmpty(params.get("access_token"))) {
			listener.onWeiboException(new WeiboException("{\"error\":\"auth faild!\",\"error_code\":21301}"));
			return;
		}
		if (!url.endsWith("/statuses/update.json") || !"POST".equals(httpMethod)) {
			listener.onWeiboException(new WeiboException("{\"error\":\"Request Api not found!\",\"error_code\":10014}"));
			return;
		}
		try {
			long id = nextId++;
			JSONObject status = new JSONObject();
			status.put("id", id);
			status.put("idstr", String.valueOf(id));
			status.put("text", params.get("status"));
			listener.onComplete(status.toString());
		} catch (JSONException e) {
			listener.onWeiboException(new WeiboException(e.getMessage()));
		}
	}
}
