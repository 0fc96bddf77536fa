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
            return text;
        }
    }
}
