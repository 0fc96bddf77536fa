/*
 * Empties the knowledge search box on click, whatever view the listener is attached to.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {

	final KnowledgeActivity activity;

	ClearSearchClickListener(KnowledgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchInput.setText("");

	}

}
