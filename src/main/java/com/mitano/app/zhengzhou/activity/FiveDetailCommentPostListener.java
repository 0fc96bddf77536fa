/*
 * Handles the server's reply to a comment post from FiveDeatilZhengzhouActivity, using the
 * activity's commentDialog and context fields. onResponse only forwards to handleCommentResponse,
 * which can also be called directly.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.CommentResponseBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;

/**
 * Volley success callback for posting a comment. Only a code of "1" counts as success; any other
 * code shows the server's own message.
 */
class FiveDetailCommentPostListener implements Response.Listener<CommentResponseBean> {

	final FiveDeatilZhengzhouActivity activity;

	FiveDetailCommentPostListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	/**
	 * On success the comment helper is dismissed before the toast. On failure it is left as it is.
	 */
	public void handleCommentResponse(CommentResponseBean commentResponseCode) {
		// Comparing from the literal side means a null code counts as failure instead of throwing.
		if ("1".equals(commentResponseCode.getCode())) {
			activity.commentDialog.dismiss();
			ToastUtil.show(activity.context, R.string.comment_success);
		} else {
			// The text comes from the response, not from resources, so its wording depends on the
			// server.
			ToastUtil.show(activity.context, commentResponseCode.getMessage());
		}
	}

	@Override
	public void onResponse(CommentResponseBean response) {
		handleCommentResponse(response);
	}
}
