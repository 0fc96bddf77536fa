/*
 * Static helpers that read device and connection facts from android.os.Build, the
 * ConnectivityManager and the display metrics, each call returning a fresh reading with no state
 * kept between calls.
 */
package com.mitano.lib_userplatform.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 设备信息
 */
public class DeviceUtils {

	/** 设备序列号 */
	@SuppressWarnings("deprecation")
	public static String getDeviceId() {
		return Build.SERIAL;
	}

	public static String getDeviceModel(Activity activity) {
		return Build.MODEL;
	}

	public static int getSdkVersion(Context context) {
		return Build.VERSION.SDK_INT;
	}

	/** 网络类型：WIFI、MOBILE 或空 */
	public static String getNetworkType(Activity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and the lack of an active network both end as an empty
		// string rather than an exception.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info == null ? "" : info.getTypeName();
	}

	/** 分辨率：宽x高 */
	public static String getResolution(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Width comes first, in raw pixels of the current orientation, so 1080 by 1920 gives
		// 1080x1920.
		return metrics.widthPixels + "x" + metrics.heightPixels;
	}
}
