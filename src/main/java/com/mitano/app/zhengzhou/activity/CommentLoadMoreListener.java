/*
 * Handles the comment list's load-more callback by showing a loading toast, advancing the
 * activity's page counter, then requesting comments, so the request uses the next page.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.CommentAdapter.OnLoadMore;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class CommentLoadMoreListener implements OnLoadMore {

	final CommentListActivity	activity;

	CommentLoadMoreListener(CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		ToastUtil.show(activity.context, R.string.loading_more_comment);
		activity.page++;
		activity.requestComments();
	}

}
