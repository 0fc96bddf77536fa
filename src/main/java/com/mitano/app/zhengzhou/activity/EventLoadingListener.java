/*
 * Shows the activity's loading_view when the vote adapter reports that loading has started, and
 * hides it again on completion; the view is looked up on every call.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.VoteAdapter.OnLoading;

class EventLoadingListener implements OnLoading {
	final EventActivity activity;

	EventLoadingListener(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		activity.findViewById(R.id.loading_view).setVisibility(View.GONE);
	}

	@Override
	public void onLoad() {
		activity.findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
	}
}
