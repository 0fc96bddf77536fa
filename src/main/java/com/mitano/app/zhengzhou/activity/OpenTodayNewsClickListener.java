/*
 * Starts TodayNewsActivity with category id "4" and the today_zhengzhou string as the category
 * name. It uses the same categoryid and categoryname keys as the other openers.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

import com.mitano.app.zhengzhou.R;

class OpenTodayNewsClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenTodayNewsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, TodayNewsActivity.class);
        intent.putExtra("categoryid", "4");
        intent.putExtra("categoryname", activity.getResources().getString(R.string.today_zhengzhou));
        activity.startActivity(intent);
    }
}
