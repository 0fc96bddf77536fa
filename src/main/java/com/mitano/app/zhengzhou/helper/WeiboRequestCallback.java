/*
 * Result callback for a Weibo API call: the reply text on success, the exception on failure.
 */
package com.mitano.app.zhengzhou.helper;

import com.sina.weibo.sdk.exception.WeiboException;

/**
 * 微博接口请求回调
 */
public interface WeiboRequestCallback {

	/**
	 * @param result 接口返回的内容
	 */
	void onSuccess(String result);

	void onFailed(WeiboException exception);
}
