/*
 * Finishes the knowledge detail screen when the floating back button is clicked. Any other view id
 * falls through to default and does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class KnowledgeDetailBackListener implements View.OnClickListener {

	final KnowledgeDetailActivity activity;

	KnowledgeDetailBackListener(KnowledgeDetailActivity activity) {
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
