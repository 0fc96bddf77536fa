/*
 * Opens the detail screen for a tapped knowledge entry, passing its title and content as the
 * extras qTitle and qContent.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class KnowledgeItemClickListener implements AdapterView.OnItemClickListener {

    final KnowledgeActivity activity;

    KnowledgeItemClickListener(KnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The row position indexes activity.knowledge's data directly, so the list's adapter must
		// be built from that same bean, as KnowledgeResponseListener does.
		String title = activity.knowledge.getData().get(i).getqTitle();
		String content = activity.knowledge.getData().get(i).getqContent();
		// Skipped only when both strings are empty or null. One non-empty field is enough to open
		// the detail.
		if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(content)) {
			Intent intent = new Intent(activity.context, KnowledgeDetailActivity.class);
			intent.putExtra("qTitle", title);
			intent.putExtra("qContent", content);
			activity.startActivity(intent);
		}
	}

}
