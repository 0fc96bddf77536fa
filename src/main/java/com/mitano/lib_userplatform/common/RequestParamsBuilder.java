/*
 * Builds request form fields: the parameter object is turned into JSON, AES-encrypted and sent
 * under "param", with the app id sent under "appID".
 */
package com.mitano.lib_userplatform.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RequestParamsBuilder {

	public static Map<String, String> getParamMap(String appId, Object param, Context context) {
		String valueString = "";
		String oriString = JsonUtil.toJson(param);

		LogInfo.out("getParamMap ori string = " + oriString);

		try {
			// An exception leaves the value as the empty string, while a failed key check instead
			// gives null.
			valueString = AesCrypto.encrypt(oriString, context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		LogInfo.out("getParamMap string  = " + valueString);

		HashMap<String, String> valuePairs = new HashMap<String, String>();
		valuePairs.put("param", valueString);
		valuePairs.put("appID", appId);

		return valuePairs;

	}
}
