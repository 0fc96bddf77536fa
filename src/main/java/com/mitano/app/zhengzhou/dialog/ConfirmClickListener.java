/*
 * Send-button handler. It passes action 1 to the dialog's listener if one is set and leaves the
 * dialog open.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final CommentDialog dialog;

    ConfirmClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View view) {
        if (dialog.listener != null)
            dialog.listener.onAction(1);
    }
}
