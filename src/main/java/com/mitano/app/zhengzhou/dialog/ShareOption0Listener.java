/*
 * Handles a tap on share_image_1: dismisses the ShareDialog, then passes code 0 to its
 * CollectListener if one is set.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class ShareOption0Listener implements android.view.View.OnClickListener {
	final ShareDialog dialog;

	ShareOption0Listener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		if (dialog.listener != null)
			dialog.listener.onCollectAction(0);
	}
}
