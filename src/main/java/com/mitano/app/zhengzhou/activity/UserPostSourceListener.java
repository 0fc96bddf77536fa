/*
 * Maps the choice from the image source dialog onto UserPostActivity: 0 calls takePhoto(), 1 calls
 * pickImage(), and any other value does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.dialog.CropCallback;

class UserPostSourceListener implements CropCallback {
    final UserPostActivity activity;

    UserPostSourceListener(UserPostActivity userPostActivity) {
        this.activity = userPostActivity;
    }

    @Override
    public void onCropAction(int i) {
        switch (i) {
            case 0:
                this.activity.takePhoto();
                return;
            case 1:
                this.activity.pickImage();
                return;
            default:
                return;
        }
    }
}
