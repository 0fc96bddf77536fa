/*
 * Reads the server's reply to a posted comment. Code "1" shows the success toast and closes the
 * editor. Any other code, null included, shows the failure toast and leaves the editor open.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.CommentResponseBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class EditCommentResponseListener implements Listener<CommentResponseBean> {
	final EditCommentActivity activity;

	EditCommentResponseListener(EditCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(CommentResponseBean response) {
		if ("1".equals(response.getCode())) {
			ToastUtil.show(activity.context, R.string.comment_success);
			activity.finish();
		} else {
			ToastUtil.show(activity.context, R.string.comment_failed);
		}
	}
}
