/*
 * Volley success callback for the comment list screen: each page of comments from the server is
 * either installed as a fresh list or appended to the activity's current one. It reads the
 * activity's page counter, which the caller sets before the request. It writes back the comments
 * list and adapter, which it shares with the activity.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.CommentAdapter;
import com.mitano.app.zhengzhou.bean.CommentBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class CommentListResponseListener implements Response.Listener {

	final CommentListActivity	activity;

	CommentListResponseListener(CommentListActivity activity) {
		this.activity = activity;
	}

	public void showComments(CommentBean response) {
		// Any status other than "success" does nothing, so the progress view stays visible.
		if ("success".equals(response.getStatus())) {
			// An empty page shows a toast and hides the progress view; the current list is left
			// as it was.
			if (response.getData().size() == 0) {
				ToastUtil.show(activity.context, R.string.this_page_has_no_comment);
				activity.progress.setVisibility(View.GONE);
			} else {
				activity.progress.setVisibility(View.GONE);
				// Page 1 swaps in a new list and adapter; later pages append to the same list the
				// adapter already holds, then refresh it.
				if (activity.page == 1) {
					activity.comments = response.getData();
					activity.adapter = new CommentAdapter(activity.context, activity.comments, activity.loadMoreListener);
					activity.commentList.setAdapter(activity.adapter);
				} else {
					activity.comments.addAll(response.getData());
					activity.adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onResponse(Object response) {
		// The raw listener type delivers an Object, so a response that is not a CommentBean throws
		// ClassCastException at this cast.
		showComments((CommentBean) response);
	}
}
