/*
 * Shows the rotated photo in UserPostActivity once rotation reports back. The loading dialog is
 * closed if it is still showing, then photoView loads the file path given at construction; both
 * callback arguments are ignored.
 */
package com.mitano.app.zhengzhou.activity;

import android.net.Uri;

import com.mitano.app.zhengzhou.upload.RotateCallback;

import java.io.File;

class UserPostImageListener implements RotateCallback {
    final UserPostActivity activity;
    final String imagePath;

    UserPostImageListener(UserPostActivity userPostActivity, String str) {
        this.activity = userPostActivity;
        this.imagePath = str;
    }

    @Override
    public void onRotated(boolean z, String str) {
        if (this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
        }
        this.activity.photoView.setImageURI(Uri.fromFile(new File(this.imagePath)));
    }
}
