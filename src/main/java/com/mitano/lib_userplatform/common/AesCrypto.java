/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV
 * fetched from NativeCode for the given context. encrypt turns text into Base64 ciphertext for
 * outgoing request parameters, and decrypt reverses that for server replies. Both yield null when
 * the key is absent or not 16 characters long.
 */
package com.mitano.lib_userplatform.common;

import android.content.Context;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES算法，分为加密和解密
 */
public class AesCrypto {

	/**
	 * 加密
	 * 
	 * @param sSrc
	 *            加密内容
	 * @param context
	 * @return 加密后的内容
	 * @throws InvalidAlgorithmParameterException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String encrypt(String sSrc, Context context) throws InvalidAlgorithmParameterException,
	        InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
	        NoSuchPaddingException {
		// Stays null when the key check fails, so callers must handle a null result as well as the
		// declared exceptions.
		String result = null;

		// 判断Key是否正确
		if (NativeCode.getFromNativeKey(context) != null && NativeCode.getFromNativeKey(context).length() == 16) {
			byte[] raw = NativeCode.getFromNativeKey(context).getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			// A 16-character key gives 16 key bytes when every character is single-byte, which is
			// AES-128; the IV must also be 16 bytes or init throws
			// InvalidAlgorithmParameterException.
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec,
			        new IvParameterSpec(NativeCode.getFromNativeIv(context).getBytes()));
			// PKCS5 padding always adds 1 to 16 bytes, so a 5-byte input becomes one 16-byte
			// block, which Base64 then turns into 24 characters.
			byte[] encrypted = cipher.doFinal(sSrc.getBytes());

			// Base64.DEFAULT wraps long output into lines and ends it with a newline.
			result = new String(Base64.encode(encrypted, Base64.DEFAULT));
		}

		return result;
	}

	/**
	 * Returns the decrypted text, or null on any failure. A failed key check, malformed Base64, or
	 * a padding error from a wrong key or IV is swallowed rather than thrown.
	 */
	public static String decrypt(String sSrc, Context context) {
		String result = null;
		try {

			// 判断Key是否正确
			if (NativeCode.getFromNativeKey(context) != null
			        && NativeCode.getFromNativeKey(context).length() == 16) {
				byte[] raw = NativeCode.getFromNativeKey(context).getBytes("UTF-8");
				SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); // "算法/模式/补码方式"
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(NativeCode.getFromNativeIv(context)
				        .getBytes()));
				byte[] encrypted = Base64.decode(sSrc, Base64.DEFAULT); // 先用base64解密

				try {
					byte[] original = cipher.doFinal(encrypted);
					result = new String(original);
				} catch (Exception e) {
					// 解密失败
				}
			}
		} catch (Exception e) {

		}
		return result;
	}

}
