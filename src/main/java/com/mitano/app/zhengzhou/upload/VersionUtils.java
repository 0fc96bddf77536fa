/*
 * Compares the running API level with fixed Android versions; each check is true on that version
 * and any later one.
 */
package com.mitano.app.zhengzhou.upload;

import android.os.Build;

/**
 * 系统版本判断
 */
public class VersionUtils
{
    public static boolean hasFroyo()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static boolean hasGingerbread()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }
}
