package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.adapter.VoteAdapter.OnLoadMore;

/**
 * Moves to the next page before requesting it, so requestVotes reads the new page.
 */
class FeedLoadMoreListener implements OnLoadMore {
	final FeedActivity activity;

	FeedLoadMoreListener(FeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		activity.page+=1;
		activity.requestVotes();
	}
}
