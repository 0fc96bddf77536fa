/*
 * Callback that PhotoChooserDialog uses to report the chosen option, 0 or 1.
 */
package com.mitano.app.zhengzhou.dialog;

public interface CropCallback{
	public void onCropAction(int action);
}
