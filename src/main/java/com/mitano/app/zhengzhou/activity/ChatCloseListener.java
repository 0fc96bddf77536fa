/*
 * Finishes the held ChatZhentzhouActivity when any view carrying this listener is clicked, closing
 * that chat screen.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ChatCloseListener implements OnClickListener {
	final ChatZhentzhouActivity activity;

	ChatCloseListener(ChatZhentzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
