/*
 * Handles a tap on share_image_4: it dismisses the ShareDialog first, then passes code 3 to its
 * CollectListener when one is set.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class ShareOption3Listener implements android.view.View.OnClickListener {
    final ShareDialog dialog;

    ShareOption3Listener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View view) {
        dialog.dismiss();
        if (dialog.listener != null)
        	dialog.listener.onCollectAction(3);
    }
}
