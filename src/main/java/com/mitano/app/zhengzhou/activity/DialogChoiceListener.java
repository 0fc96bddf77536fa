/*
 * Forwards a dialog answer to the detail activity. Only choice 1 submits the comment, and every
 * other value is ignored.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.dialog.ActivityDialogListener;

class DialogChoiceListener implements ActivityDialogListener {

	final FiveDeatilZhengzhouActivity activity;

	DialogChoiceListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(int choice) {
		if (choice == 1) {
			activity.submitComment();
		}

	}

}
