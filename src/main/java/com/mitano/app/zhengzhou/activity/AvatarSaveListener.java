/*
 * Runs when an image rotation finishes: it closes the activity's progress dialog if it is showing,
 * then shows the image stored at filePath in avatarView.
 */
package com.mitano.app.zhengzhou.activity;

import android.net.Uri;

import com.mitano.app.zhengzhou.upload.RotateCallback;

import java.io.File;

class AvatarSaveListener implements RotateCallback {
    final String filePath;
    final UserCenterActivity activity;

    AvatarSaveListener(UserCenterActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onRotated(boolean result, String path) {
        if (activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        // Loads from filePath, the path given to the constructor; the callback's result flag and
        // path argument are never read, so the view shows that file whatever they report.
        activity.avatarView
                .setImageURI(Uri.fromFile(new File(filePath)));
    }
}
