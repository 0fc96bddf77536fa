/*
 * Handles the clicks of the news detail screen. Commenting needs a session token: without one it
 * opens LoginActivity, and with one it opens a CommentDialog, hides the keyboard and keeps the
 * dialog's input on the activity. The other views open the comment list, close the screen, open
 * the share dialog, or start authorisation through shareUtil before sharing.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CommentDialog;
import com.mitano.app.zhengzhou.dialog.ShareDialog;

class FiveDetailClickListener implements OnClickListener {
	final FiveDeatilZhengzhouActivity activity;

	FiveDetailClickListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.comment:
			// A null or empty static sessionToken counts as not logged in, so the click goes to
			// the login screen instead of the dialog.
			if (TextUtils.isEmpty(AppController.sessionToken)) {
				Intent intent = new Intent(activity.context, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				activity.commentDialog = new CommentDialog(activity.context,
						activity.commentDialogListener);
				activity.commentDialog.show();
				// Hides the soft keyboard using the activity window's token.
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
						.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				// The dialog's EditText is taken after show() and stored on the activity, so the
				// activity holds the field the comment is typed into.
				activity.commentInput = activity.commentDialog.getEditText();
			}
			break;
		case R.id.comment_list:
			// CommentListActivity gets the keys id, title and url, filled from the activity's
			// current newsId, title and targetUrl fields.
			Intent intent = new Intent(activity.context, CommentListActivity.class);
			intent.putExtra("id", activity.newsId);
			intent.putExtra("title", activity.title);
			intent.putExtra("url", activity.targetUrl);
			activity.startActivity(intent);
			break;
		case R.id.back:
			activity.finish();
			break;
		case R.id.action_share:
			// The share dialog reports back through the activity's shareDialogListener.
			ShareDialog shareHelper = new ShareDialog(activity.context, activity.shareDialogListener);
			shareHelper.show();
			break;
		case R.id.float_right_share:
			// 微博授权后分享
			activity.shareUtil.getAuth(activity, activity.authListener);
			break;
		}
	}
}
