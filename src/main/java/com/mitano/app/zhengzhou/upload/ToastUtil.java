/*
 * Shows a short toast from either a string resource or plain text.
 */
package com.mitano.app.zhengzhou.upload;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * 显示提示
     *
     * @param context
     * @param resId 文字资源
     */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        // Both overloads use LENGTH_SHORT, so callers cannot choose a longer duration.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
