/*
 * Answers connectivity questions from the ConnectivityManager's active network; with no manager or
 * no active network, every check returns false.
 */
package com.mitano.app.zhengzhou.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * Gives the same answer as isNetworkConnected.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * 是否为移动网络
     */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Checks only the network type, not whether the link is up, so a mobile network that is
        // still connecting also counts.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
