/*
 * Dispatches clicks on the password reset screen: the top cancel view finishes the activity, the
 * submit button starts the reset, and other ids are ignored.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.mitano.app.zhengzhou.R;

class FindPasswordClickListener implements OnClickListener {
	final FindPasswordActivity activity;

	FindPasswordClickListener(FindPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.register_top_cancel:
			activity.finish();
			break;
		case R.id.fp_submit_button:
			activity.resetPassword();
			break;
		}
	}
}
