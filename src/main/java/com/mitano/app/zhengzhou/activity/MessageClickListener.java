/*
 * Closes the message screen when the back view is clicked. Clicks on any other view id fall
 * through the switch and do nothing.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class MessageClickListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
        }
    }
}
