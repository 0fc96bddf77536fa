/*
 * On a dialog button press, clears the cache through the activity and then dismisses the dialog.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.DialogInterface;

class SettingConfirmListener implements DialogInterface.OnClickListener {
    final SetingActivity activity;

    SettingConfirmListener(SetingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.clearCache();
        dialog.dismiss();
    }
}
