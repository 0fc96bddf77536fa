package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class TodayNewsBackClickListener implements View.OnClickListener {
    final TodayNewsActivity activity;

    TodayNewsBackClickListener(TodayNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only back is handled here. Clicks on any other view with this listener are
        // ignored.
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
        }
    }
}
