package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.adapter.VoteAdapter.OnLoadMore;

/**
 * Moves to the next page before requesting it, so requestVotes reads the new page.
 */
class EventLoadMoreListener implements OnLoadMore {
	final EventActivity activity;

	EventLoadMoreListener(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		activity.page += 1;
		activity.requestVotes();
	}
}
