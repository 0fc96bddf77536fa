package com.mitano.app.zhengzhou.helper;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

/**
 * 微博授权会话回调
 */
public interface OnDataListener {

	/**
	 * 会话可用
	 */
	void onComplete(Bundle bundle);

	/**
	 * 会话失效,需要重新授权
	 */
	void onFailed(WeiboException exception);

	/**
	 * 没有取得会话
	 */
	void onFail();
}
