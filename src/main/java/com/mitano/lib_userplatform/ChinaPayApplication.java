/*
 * Sets up the VolleyManager singleton with the application context when the app process starts;
 * initVolley can also be called directly.
 */
package com.mitano.lib_userplatform;

import android.app.Application;
import android.content.Context;

import com.mitano.library.VolleyInit.VolleyManager;

public class ChinaPayApplication extends Application {

	public static void initVolley(Context context) {
		VolleyManager.getInstance().init(context.getApplicationContext());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initVolley(this);
	}
}
