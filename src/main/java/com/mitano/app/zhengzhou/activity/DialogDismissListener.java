/*
 * Closes the dialog on any button press, whatever `which` is, and leaves the settings screen and
 * its data unchanged.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final SetingActivity activity;

    DialogDismissListener(SetingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
