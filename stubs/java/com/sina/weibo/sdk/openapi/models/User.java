/* Stand-in for the Sina Weibo SDK 3.x user model (the real SDK is not served): the fields the app reads. */
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

public class User {

	public String id;
	public String screen_name;
	public String name;
	public String profile_image_url;
	public String avatar_hd;

	public static User parse(String json) {
		try {
			JSONObject object = new JSONObject(json);
			User user = new User();
			user.id = object.optString("idstr", object.optString("id", ""));
			user.screen_name = object.optString("screen_name", "");
			user.name = object.optString("name", "");
			user.profile_image_url = object.optString("profile_image_url", "");
			user.avatar_hd = object.optString("avatar_hd", "");
			return user;
		} catch (JSONException e) {
			return null;
		}
	}
}
