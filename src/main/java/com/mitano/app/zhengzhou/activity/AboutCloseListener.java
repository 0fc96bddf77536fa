/*
 * Closes the about screen: a click on whichever view this listener is attached to finishes the
 * held AboutActivity.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.view.View.OnClickListener;

class AboutCloseListener implements OnClickListener {
	final AboutActivity activity;

	AboutCloseListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
