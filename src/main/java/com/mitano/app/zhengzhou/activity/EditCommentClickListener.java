/*
 * Routes clicks on the comment editor: the publish view sends the comment through the activity,
 * the back view finishes it, and other ids do nothing.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.mitano.app.zhengzhou.R;

class EditCommentClickListener implements OnClickListener {
	final EditCommentActivity activity;

	EditCommentClickListener(EditCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.publish:
			activity.sendComment();
			break;
		case R.id.back:
			activity.finish();
			break;
		}

	}
}
