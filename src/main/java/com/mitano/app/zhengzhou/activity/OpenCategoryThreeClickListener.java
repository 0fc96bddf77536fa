/*
 * Opens news category "3" through openNewsDetail, titled with the now_zhengzhou string resource.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class OpenCategoryThreeClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCategoryThreeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openNewsDetail("3", activity.getResources().getString(R.string.now_zhengzhou));
    }
}
