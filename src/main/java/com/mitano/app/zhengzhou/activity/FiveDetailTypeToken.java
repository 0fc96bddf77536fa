/*
 * TypeToken subclass whose getType() yields TodayNewsDetailBean, which FiveDetailResponseListener
 * passes to Gson to parse the news detail.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.TodayNewsDetailBean;
import com.google.gson.reflect.TypeToken;

class FiveDetailTypeToken extends TypeToken<TodayNewsDetailBean> {
	final FiveDetailResponseListener owner;

	FiveDetailTypeToken(FiveDetailResponseListener owner) {
		this.owner = owner;
	}

}
