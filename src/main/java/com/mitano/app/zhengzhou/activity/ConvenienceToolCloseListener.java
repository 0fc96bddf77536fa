/*
 * Closes the convenience tool screen: a click on any view carrying this listener finishes the held
 * ConvenienceToolActivity.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ConvenienceToolCloseListener implements OnClickListener {
	final ConvenienceToolActivity activity;

	ConvenienceToolCloseListener(ConvenienceToolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
