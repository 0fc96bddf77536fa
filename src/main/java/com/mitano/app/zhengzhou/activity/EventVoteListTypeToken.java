/*
 * TypeToken subclass whose getType() yields List<VoteBean>, which EventResponseListener passes to
 * Gson to parse the vote array.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.VoteBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class EventVoteListTypeToken extends TypeToken<List<VoteBean>> {
	final EventResponseListener owner;

	EventVoteListTypeToken(EventResponseListener owner) {
		this.owner = owner;
	}

}
