/*
 * Handles op_0: it dismisses the dialog first, then reports 0 to the CropCallback, so the callback
 * runs with the dialog already closing.
 */
package com.mitano.app.zhengzhou.dialog;

import android.view.View;

class PhotoOption0Listener implements android.view.View.OnClickListener {
	final PhotoChooserDialog dialog;

	PhotoOption0Listener(PhotoChooserDialog photochooserdialog) {
		this.dialog = photochooserdialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		if (dialog.listener != null)
			dialog.listener.onCropAction(0);
	}
}
