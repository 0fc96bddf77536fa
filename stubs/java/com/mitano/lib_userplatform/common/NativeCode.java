/*
 * Stand-in for the account library's native key source (a JNI library that can't be had here).
 * It hands out the AES key and IV from the setting stubs/aes.properties, which the server stand-in
 * reads too (path from -Dstub.aes, default stubs/aes.properties).
 */
package com.mitano.lib_userplatform.common;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class NativeCode {

	private static final Properties SETTING = load();

	private static Properties load() {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(System.getProperty("stub.aes", "stubs/aes.properties"))) {
			properties.load(in);
		} catch (Exception e) {
			// no key: AesCrypto then encrypts nothing
		}
		return properties;
	}

	public static String getFromNativeKey(Context context) {
		return SETTING.getProperty("key");
	}

	public static String getFromNativeIv(Context context) {
		return SETTING.getProperty("iv");
	}
}
