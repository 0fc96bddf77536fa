/*
 * Click handler that closes the CommentDialog it was built with and tells that dialog's listener
 * nothing.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final CommentDialog dialog;

    CancelClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View view) {
        dialog.dismiss();
    }
}
