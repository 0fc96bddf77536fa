/*
 * Acts on the photo chooser's choice: code 0 calls the activity's takePhoto, code 1 calls
 * pickImage, and any other code does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.dialog.CropCallback;

class UserCenterDialogListener implements CropCallback {
    final UserCenterActivity activity;

    UserCenterDialogListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropAction(int code) {
        if (code == 0)
            activity.takePhoto();
        if (code == 1)
            activity.pickImage();
    }
}
