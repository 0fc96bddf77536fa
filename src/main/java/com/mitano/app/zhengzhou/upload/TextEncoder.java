/*
 * Text helpers: UTF-8 URL encoding for request parameters, and stripping of markup tags and extra
 * whitespace.
 */
package com.mitano.app.zhengzhou.upload;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TextEncoder {

    /**
     * URL编码(UTF-8)
     *
     * @param text
     * @return 编码后的文字
     */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so in practice the raw text is never
            // returned here.
            return text;
        }
    }

    /**
     * 去掉文字中的html标签和多余的空白
     *
     * @param text
     * @return 整理后的文字
     */
    public static String normalize(String text) {
        // Tags are removed first, so the gaps they leave are folded by the next step; for example,
        // "<p>a</p>\n <b>b</b>" becomes "a b".
        return text.replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
    }
}
