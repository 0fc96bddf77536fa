/*
 * Closes the news list screen when the back view is clicked; clicks from any other view are
 * ignored.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class MyNewsListClickListener implements View.OnClickListener {
    final MyNewsListActivity activity;

    MyNewsListClickListener(MyNewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back: {
                this.activity.finish();
            }
        }
    }
}
