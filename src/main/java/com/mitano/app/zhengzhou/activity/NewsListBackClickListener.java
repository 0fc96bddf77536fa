/*
 * Closes the news list whatever view it is attached to, since it never checks the view id.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

class NewsListBackClickListener implements View.OnClickListener {
    final NewsListActivity activity;

    NewsListBackClickListener(NewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
