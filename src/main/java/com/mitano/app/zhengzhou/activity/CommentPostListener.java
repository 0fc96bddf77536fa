/*
 * Handles the server reply to a submitted comment: code "1" closes the comment dialog held in the
 * activity and toasts success, and any other code toasts the server's own message.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.CommentResponseBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class CommentPostListener implements Response.Listener {
    final TodayNewsDetailActivity activity;

    CommentPostListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    public void handleCommentResult(CommentResponseBean crb) {
        if ("1".equals(crb.getCode())) {
            // commentDialog is set by TodayNewsDetailClickListener when the dialog opens; this
            // success path needs that field to be non-null.
            activity.commentDialog.dismiss();
            ToastUtil.show(activity.context,
                    R.string.submit_comment_succeed);
        } else {
            ToastUtil.show(activity.context,
                    crb.getMessage());
        }
    }

    @Override
    public void onResponse(Object response) {
        handleCommentResult((CommentResponseBean) response);
    }
}
