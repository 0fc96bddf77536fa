/*
 * Opens news category "2" through openNewsDetail, titled with the future_zhengzhou string
 * resource.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class OpenCategoryTwoClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCategoryTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openNewsDetail("2", activity.getResources().getString(R.string.future_zhengzhou));
    }
}
