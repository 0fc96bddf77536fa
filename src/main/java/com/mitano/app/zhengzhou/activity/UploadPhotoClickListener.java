/*
 * Opens a PhotoChooserDialog on any click, handing it the activity's photoListener to act on the
 * option chosen.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.dialog.PhotoChooserDialog;

class UploadPhotoClickListener implements View.OnClickListener{
    final UploadPhotoActivity activity;

    UploadPhotoClickListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new PhotoChooserDialog(activity.context, activity.photoListener).show();

    }
}
