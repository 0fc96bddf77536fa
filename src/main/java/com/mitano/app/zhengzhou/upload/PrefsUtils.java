/*
 * Reads and writes string settings in the private SharedPreferences file "app_config".
 */
package com.mitano.app.zhengzhou.upload;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    private static String SHARED_PREFS_NAME = "app_config";


    public static String getConfig(Context context, String key) {

        // A null context gives null, as a missing key does.
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
            return settings.getString(key, null);
        }
        return null;
    }

    public static void putConfig(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is not used.
        editor.commit();
    }
}
