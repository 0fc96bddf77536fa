package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final CommentDialog dialog;

    ConfirmClickListener(CommentDialog commentdialog) {
        this.dialog = commentdialog;
    }

    @Override
	public void onClick(View view) {
        if (dialog.listener != null)
            dialog.listener.onAction(1);
    }
}
