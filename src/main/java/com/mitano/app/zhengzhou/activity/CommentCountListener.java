/*
 * Receives the comment count response for the news detail screen and writes it into the activity's
 * comment view as a label.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.bean.CommentCountBean;
import com.mitano.app.zhengzhou.bean.CommentCountData;

import java.util.List;

class CommentCountListener implements Response.Listener {
    final TodayNewsDetailActivity activity;

    CommentCountListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    public void showCommentCount(CommentCountBean ccb) {
        // Any status other than "success" leaves the label as it was.
        if ("success".equals(ccb.getStatus())) {
            List<CommentCountData> data = ccb.getData();
            // Only the first data entry's count is shown; a null or empty list shows a count of 0.
            if (data != null && data.size() > 0) {
                String count = data.get(0).getCommentCount();
                activity.commentView.setText("查看评论" + count + "条");
            } else {
                activity.commentView.setText("查看评论0条");
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a CommentCountBean; any other type throws ClassCastException here.
        showCommentCount((CommentCountBean) response);
    }
}
