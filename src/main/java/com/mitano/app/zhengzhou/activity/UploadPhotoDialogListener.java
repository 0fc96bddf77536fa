package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.dialog.CropCallback;

class UploadPhotoDialogListener implements CropCallback {
    final UploadPhotoActivity activity;

    UploadPhotoDialogListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int type) {
    }
}
