/*
 * Opens the detail screen for a tapped news row: it maps the row position to a newsList entry,
 * marks that id as read in the activity and passes the id as the "newsid" extra.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class TodayNewsItemClickListener implements AdapterView.OnItemClickListener {
    final TodayNewsActivity activity;

    TodayNewsItemClickListener(TodayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Row positions run ahead of newsList indexes by the header rows (the banner, once shown).
        String newsId = activity.newsList.get(position - activity.listView.getHeaderViewsCount()).getNewsId();
        Log.i("ccc", newsId);
        // A null or empty id does nothing, so such a row neither opens nor is marked as read.
        if (!TextUtils.isEmpty(newsId)) {
            activity.markRead(newsId);
            Intent intent = new Intent(activity.context,
                    TodayNewsDetailActivity.class);
            intent.putExtra("newsid", newsId);
            activity.startActivity(intent);
        }
    }
}
