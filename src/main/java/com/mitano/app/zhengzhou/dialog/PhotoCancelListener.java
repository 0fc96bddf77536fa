/*
 * Cancel-button handler that closes the PhotoChooserDialog without calling its CropCallback.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class PhotoCancelListener implements android.view.View.OnClickListener {
    final PhotoChooserDialog dialog;

    PhotoCancelListener(PhotoChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public void onClick(View view) {
        dialog.dismiss();
    }
}
