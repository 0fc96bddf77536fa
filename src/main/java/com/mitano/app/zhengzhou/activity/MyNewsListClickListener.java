package com.mitano.app.zhengzhou.activity;

import android.view.View;

/**
 * Only one view id finishes the activity. Other clicks are ignored.
 */
class MyNewsListClickListener implements View.OnClickListener {
    final MyNewsListActivity activity;

    MyNewsListClickListener(MyNewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case 2131624242: {
                this.activity.finish();
            }
        }
    }
}
