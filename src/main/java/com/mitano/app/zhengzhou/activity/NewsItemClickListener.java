/*
 * Opens a tapped news item in the chat web view screen, passing the item's news URL as the "url"
 * extra.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

	final FiveZhengzhouActivity activity;

	NewsItemClickListener(FiveZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		// The position indexes activity.newsList directly, so the list must match what the adapter
		// shows.
		String url = activity.newsList.get(pos).getNewsUrl();
		Intent intent = new Intent(activity.context, ChatZhentzhouActivity.class);
		intent.putExtra("url", url);
		activity.startActivity(intent);
	}

}
