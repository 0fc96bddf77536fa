/*
 * Volley error callback for the comment list screen: when a page request fails, it tells the user
 * the load failed and hides the owning activity's progress view.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class CommentListErrorListener implements Response.ErrorListener {

	/**
	 * The activity whose context and progress view this listener reads; it is set once in the
	 * constructor.
	 */
	final CommentListActivity	activity;

	CommentListErrorListener(CommentListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Any request failure shows a toast and hides the progress view; the page number and the rows
	 * already shown stay unchanged.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		ToastUtil.show(activity.context, R.string.load_failed);
		activity.progress.setVisibility(View.GONE);
	}
}
