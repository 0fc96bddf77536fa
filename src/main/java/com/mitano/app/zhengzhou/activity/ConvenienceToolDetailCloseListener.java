/*
 * Closes the tool detail screen: a click on any view carrying this listener finishes the held
 * ConvenienceToolDetailActivity.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ConvenienceToolDetailCloseListener implements OnClickListener {
	final ConvenienceToolDetailActivity activity;

	ConvenienceToolDetailCloseListener(ConvenienceToolDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
