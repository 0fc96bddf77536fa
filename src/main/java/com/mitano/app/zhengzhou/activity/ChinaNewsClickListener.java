/*
 * Handles clicks on the news list screen. A tap on the back view finishes ChinaNewsActivity, and a
 * click from any other view id is ignored.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class ChinaNewsClickListener implements View.OnClickListener {
    final ChinaNewsActivity activity;

    ChinaNewsClickListener(ChinaNewsActivity chinaNewsActivity) {
        this.activity = chinaNewsActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back /*2131624242*/:
                this.activity.finish();
                break;
            default:
                break;
        }
    }
}
