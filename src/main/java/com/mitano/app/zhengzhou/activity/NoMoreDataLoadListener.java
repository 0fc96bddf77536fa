/*
 * Answers a load-more request once no pages remain. It only shows the no-more-data toast and
 * leaves the page counter and the list unchanged.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.FiveZhengzhouAdapter.OnLoadMore;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class NoMoreDataLoadListener implements OnLoadMore {

	final FiveZhengzhouActivity activity;

	NoMoreDataLoadListener(FiveZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		ToastUtil.show(activity.context, activity.getString(R.string.no_more_data));

	}
}
