/*
 * Routes clicks on the news detail screen: back closes it, comment opens a comment dialog or the
 * login screen, comment_list opens CommentListActivity for this news item, and share opens a
 * ShareDialog. The comment dialog it creates is kept in the activity, where CommentPostListener
 * later dismisses it after a successful post.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CommentDialog;
import com.mitano.app.zhengzhou.dialog.ShareDialog;

class TodayNewsDetailClickListener implements View.OnClickListener {
    final TodayNewsDetailActivity activity;

    TodayNewsDetailClickListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.comment:
                // An empty or null sessionToken counts as logged out; the user is sent to login
                // and no dialog opens, so after logging in they must tap comment again.
                if (TextUtils.isEmpty(AppController.sessionToken)) {
                    Intent intent = new Intent(activity.context,
                            LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // commentDialog holds the CommentDialog. CommentPostListener later dismisses it
                    // through this field when a comment succeeds.
                    activity.commentDialog = new CommentDialog(
                            activity.context,
                            activity.commentDialogListener);
                    activity.commentDialog.show();
                    // Hides the soft keyboard right after the dialog is shown, using the decor
                    // view's application window token.
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                            .getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // commentInput is taken from the new dialog on every tap, so it points at the
                    // field of the dialog currently open.
                    activity.commentInput = activity.commentDialog
                            .getEditText();
                }
                break;
            case R.id.comment_list:
                // The id, title and url extras let CommentListActivity show the comments for this
                // item.
                Intent intent = new Intent(activity.context,
                        CommentListActivity.class);
                intent.putExtra("id", activity.newsId);
                intent.putExtra("title", activity.newsTitle);
                intent.putExtra("url", activity.newsUrl);
                activity.startActivity(intent);
                break;
            // Same id that TodayNewsDetailErrorHandler hides when loading the detail fails.
            case R.id.share:
                // A new dialog is built on every tap and is passed the activity's collectListener,
                // which receives the chosen share option.
                new ShareDialog(activity.context, activity.collectListener)
                        .show();
                break;
        }
    }
}
