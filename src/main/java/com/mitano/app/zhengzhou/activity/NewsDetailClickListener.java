/*
 * Handles the detail screen's buttons: back closes it, and share opens a new ShareDialog on each
 * press, whose choice goes to the activity's shareResultListener.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.ShareDialog;

class NewsDetailClickListener implements View.OnClickListener {
    final NewsDetailActivity activity;

    NewsDetailClickListener(NewsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back: {
                this.activity.finish();
                break;
            }
            case R.id.share: {
                new ShareDialog(this.activity.context, this.activity.shareResultListener).show();
            }
        }
    }
}
