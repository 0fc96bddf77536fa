/*
 * Short toast helpers; the showMessage overloads only forward to show, and the int overloads take
 * a string resource id rather than literal text.
 */
package com.mitano.lib_userplatform.common;

import android.content.Context;
import android.widget.Toast;

/**
 * 消息提示
 */
public class MessageUtil {

	public static void show(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showMessage(Context context, int resId) {
		show(context, resId);
	}

	public static void showMessage(Context context, String message) {
		show(context, message);
	}
}
