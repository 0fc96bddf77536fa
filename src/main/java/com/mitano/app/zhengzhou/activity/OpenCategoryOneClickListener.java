/*
 * Opens news category "1" through openNewsDetail, titled with the history_zhengzhou string
 * resource.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class OpenCategoryOneClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCategoryOneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openNewsDetail("1", activity.getResources().getString(R.string.history_zhengzhou));
    }
}
