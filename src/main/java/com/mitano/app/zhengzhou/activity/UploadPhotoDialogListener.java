/*
 * Acts on the photo chooser's choice: type 0 calls PhotoUtils.takePhoto with 8448, type 1 calls
 * pickImage, and any other type does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.dialog.CropCallback;
import com.mitano.app.zhengzhou.upload.PhotoUtils;

class UploadPhotoDialogListener implements CropCallback {
    final UploadPhotoActivity activity;

    UploadPhotoDialogListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropAction(int type) {
        // 0 拍照，1 相册
        if (type == 0)
            PhotoUtils.takePhoto(activity, 8448);
        if (type == 1)
            PhotoUtils.pickImage(activity);
    }
}
