/*
 * URL-decodes a response string as UTF-8, passing null through unchanged.
 */
package com.mitano.lib_userplatform.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 服务器返回数据解密后的解码（URL编码，UTF-8）
 */
public class ResponseDecoder {

	public static String decode(String source) throws UnsupportedEncodingException {
		// A plus sign decodes to a space and %2B to a plus, so a+b%2B becomes "a b+".
		return source == null ? null : URLDecoder.decode(source, "UTF-8");
	}
}
