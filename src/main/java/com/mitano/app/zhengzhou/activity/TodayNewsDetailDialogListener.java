/*
 * Forwards dialog actions to the detail activity: type 1 calls submitComment and any other type
 * does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.dialog.ActivityDialogListener;

class TodayNewsDetailDialogListener implements
        ActivityDialogListener {
    final TodayNewsDetailActivity activity;

    TodayNewsDetailDialogListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int type) {
        if (type == 1)
            activity.submitComment();
    }
}
