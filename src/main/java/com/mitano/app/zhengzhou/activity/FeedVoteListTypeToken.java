/*
 * TypeToken subclass whose getType() yields List<VoteBean>, which FeedResponseListener passes to
 * Gson to parse the feed's vote array.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.VoteBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FeedVoteListTypeToken extends TypeToken<List<VoteBean>> {
	final FeedResponseListener owner;

	FeedVoteListTypeToken(FeedResponseListener owner) {
		this.owner = owner;
	}

}
