/*
 * Starts MediaPlayerActivity with category id "7" and a fixed Chinese category name written inline
 * instead of taken from string resources.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

class OpenMediaPlayerClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenMediaPlayerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MediaPlayerActivity.class);
        intent.putExtra("categoryid", "7");
        intent.putExtra("categoryname", "历年获奖节目回顾");
        activity.startActivity(intent);
    }
}
