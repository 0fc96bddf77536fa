/*
 * Handles clicks on the news detail screen. Back finishes ChinaNewsDetailActivity, and share opens
 * a ShareDialog built from the activity's context and shareListener; that listener then receives
 * the chosen channel.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.ShareDialog;

class ChinaNewsDetailClickListener implements View.OnClickListener {
    final ChinaNewsDetailActivity activity;

    ChinaNewsDetailClickListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back /*2131624242*/:
                this.activity.finish();
                break;
            case R.id.share /*2131624243*/:
                // A new dialog is built on every tap, so it gets whatever shareListener the
                // activity holds at that moment.
                new ShareDialog(this.activity.context, this.activity.shareListener).show();
                break;
            default:
                break;
        }
    }
}
