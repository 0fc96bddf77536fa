/*
 * Screen size and density helpers that give results in pixels.
 */
package com.mitano.app.zhengzhou.upload;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtils {

    /**
     * 获取屏幕的宽度px
     */
    public static int getScreenWidth(Activity context) {
        // The width comes from PhotoUtils, while the height below is read directly from the
        // display metrics.
        return PhotoUtils.getScreenWidth(context);
    }

    /**
     * 获取屏幕的高度px
     */
    public static int getScreenHeight(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5 rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
