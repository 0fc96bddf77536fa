/*
 * Closes the activity when the floating back button is clicked. Clicks from any other view id are
 * ignored.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class BackClickListener implements View.OnClickListener {

	final FiveZhengzhouActivity activity;

	BackClickListener(FiveZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.float_left_back:
				activity.finish();
				break;
			default:
				break;
		}

	}

}
