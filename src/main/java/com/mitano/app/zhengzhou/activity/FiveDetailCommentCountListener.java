/*
 * Puts the comment count into the activity's comment view after a "success" reply, using the count
 * of the first data entry. A null or empty list shows zero, and other statuses leave the text
 * unchanged.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.bean.CommentCountBean;
import com.mitano.app.zhengzhou.bean.CommentCountData;

import java.util.List;

class FiveDetailCommentCountListener implements
		Listener<CommentCountBean> {
	final FiveDeatilZhengzhouActivity activity;

	FiveDetailCommentCountListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(CommentCountBean response) {
		if ("success".equals(response.getStatus())) {
			List<CommentCountData> datas = response.getData();
			if (datas != null && datas.size() > 0) {
				String count = datas.get(0).getCommentCount();
				// For example, a count of "12" shows 查看评论12条.
				activity.commentView.setText("查看评论" + count + "条");
			} else {
				activity.commentView.setText("查看评论0条");
			}
		}
	}
}
