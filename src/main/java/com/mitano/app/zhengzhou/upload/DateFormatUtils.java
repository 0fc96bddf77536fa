/*
 * Reformats date-time strings for display. Both methods return the input unchanged when it cannot
 * be parsed.
 */
package com.mitano.app.zhengzhou.upload;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换工具类
 */
public class DateFormatUtils {

    private static SimpleDateFormat mSdf = new SimpleDateFormat("MM月dd日 HH:mm");

    /**
     * 将形如yyyy-MM-dd HH:mm:ss这样的时间，转换为 xx月xx日 12:00的格式
     * 下标从0开始
     *
     * @param source
     * @return
     */
    public static String formatShortDate(String source) {
        try {
            // Expects "date time" split by a space, with '-' inside the date and ':' inside the
            // time. Month and day are taken from date parts 1 and 2, hour and minute from time
            // parts 0 and 1.
            String[] strs = source.split(" ");

            String[] dateParts = strs[0].split("-");
            String[] timeParts = strs[1].split(":");
            // Input missing any of these parts throws inside the try and falls through to
            // returning the source.
            return dateParts[1] + "月" + dateParts[2] + "日 " + timeParts[0] + ":" + timeParts[1];
        } catch (Exception e) {
        }
        return source;
    }

    /**
     * 将源时间串转换成yyyy-MM-dd HH:mm:ss EEE的格式返回
     *
     * @param source
     * @return
     */
    public static String formatFullDate(String source) {
        try {
            // Parses with the Date(String) constructor, which throws IllegalArgumentException on
            // text it cannot read; that is caught below.
            Date date = new Date(source);
            // Locale.CHINA makes the EEE field print Chinese weekday names.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEE", Locale.CHINA);

            return sdf.format(date);
        } catch (Exception e) {
        }

        return source;
    }
}
