/*
 * TypeToken subclass whose getType() yields List<PrizeBean>, which EventResponseListener passes to
 * Gson to parse the prize array.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.PrizeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class EventPrizeTypeToken extends TypeToken<List<PrizeBean>> {
	final EventResponseListener owner;

	EventPrizeTypeToken(EventResponseListener owner) {
		this.owner = owner;
	}

}
