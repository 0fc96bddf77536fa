/*
 * Cancel-button handler that closes the ShareDialog without calling its CollectListener.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class ShareCancelListener implements android.view.View.OnClickListener {
    final ShareDialog dialog;

    ShareCancelListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View view) {
        dialog.dismiss();
    }
}
