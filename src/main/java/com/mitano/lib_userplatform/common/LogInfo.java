/*
 * Debug logging under one fixed tag.
 */
package com.mitano.lib_userplatform.common;

import android.util.Log;

/**
 * 日志输出
 */
public class LogInfo {

	private static final String TAG = "lib_userplatform";

	public static void out(String message) {
		// String.valueOf logs a null message as the text null instead of handing null to Log.d.
		Log.d(TAG, String.valueOf(message));
	}

	public static void outJson(String json) {
		Log.d(TAG, "json = " + json);
	}
}
