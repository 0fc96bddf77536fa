/*
 * Writes debug text to the Android log under tag "TAG", split into chunks of 1000 characters.
 * Output depends on the static debugEnabled switch.
 */
package com.mitano.app.zhengzhou.upload;

import android.util.Log;

public class LogUtils {

    /**
     * 调试开关
     *
     */
    public static boolean debugEnabled = true;

    /**
     * 单次输出字节数
     *
     */
    private static int maxChunkLength = 1000;

    /**
     * 调试输出
     *
     * @param msg
     */
    public static void logDebug(Object msg) {
        if (debugEnabled) {
            String str = msg.toString();
            int strLength = str.length();
            int start = 0;
            int end = maxChunkLength;
            // Loops from 0 to length/1000. For example, a 2500-character message prints the ranges
            // 0–1000, 1000–2000 and 2000–2500.
            for (int i = 0; i <= strLength / maxChunkLength; i++) {
                start = i * maxChunkLength;
                end = (i + 1) * maxChunkLength;
                // Clamps the last chunk to the end of the string so substring stays in range.
                if (end > str.length()) {
                    end = str.length();
                }
                Log.i("TAG",
                        "DebugInfo : "
                                + str.substring(start, end));
            }
        }
    }
}
