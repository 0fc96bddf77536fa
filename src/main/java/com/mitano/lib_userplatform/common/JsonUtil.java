/*
 * Wraps Gson: fromJson parses responses into BaseResultBean subtypes, and toJson serializes
 * request objects with dates written as millisecond numbers.
 */
package com.mitano.lib_userplatform.common;

import com.mitano.lib_userplatform.bean.BaseResultBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.text.DateFormat;
import java.util.Date;

public class JsonUtil {

	private static Gson gson = null;

	static {
		if (gson == null) {
			gson = new Gson();
		}
	}

	public static BaseResultBean fromJson(String jsonData, Class<?> clazz) {
		System.out.println("jsondata" + "=" + jsonData);
		BaseResultBean gsonFromJson = null;
		try {
			Gson gson = new Gson();

			// The cast needs clazz to be a BaseResultBean subtype. Syntax errors are logged and
			// give null, and Gson also returns null for null input.
			gsonFromJson = (BaseResultBean) gson.fromJson(jsonData, clazz);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			LogInfo.out("GSON From Json ERROR = " + e.toString());
		}

		return gsonFromJson;
	}

	public static String toJson(Object object) {
		// Rebuilds the shared gson on each call. The registered DateSerializer takes precedence
		// over the LONG date format, so dates come out as numbers.
		gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateSerializer())
				.setDateFormat(DateFormat.LONG).create();
		String jsonStr = gson.toJson(object);

		return jsonStr;
	}
}
