/*
 * Handles a tap on share_image_3: dismisses the ShareDialog, then passes code 2 to its
 * CollectListener if one is set.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class ShareOption2Listener implements android.view.View.OnClickListener {
	final ShareDialog dialog;

	ShareOption2Listener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		if (dialog.listener != null)
			dialog.listener.onCollectAction(2);
	}
}
