/*
 * Bottom sheet offering two photo options and a cancel button. Tapping op_0 or op_1 dismisses the
 * dialog and then reports 0 or 1 to the CropCallback; cancel only dismisses.
 */
package com.mitano.app.zhengzhou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mitano.app.zhengzhou.R;

public class PhotoChooserDialog extends Dialog {
	/**
	 * Package-private so the option listeners can reach it. When it is null, tapping an option
	 * just closes the dialog.
	 */
	CropCallback listener;

	public PhotoChooserDialog(Context context, CropCallback listener) {
		super(context, R.style.ActionSheetDialogStyle);
		this.listener = listener;
		init();
	}

	private void init() {
		View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo, null);
		setContentView(v);
		Window w = getWindow();
		// Full width and content height, anchored at the bottom edge. Unlike CommentDialog, it
		// sets no keyboard mode.
		WindowManager.LayoutParams lp = w.getAttributes();
		w.setGravity(Gravity.BOTTOM);
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		w.setAttributes(lp);
		w.setWindowAnimations(android.R.style.Animation_InputMethod);
		v.findViewById(R.id.op_0).setOnClickListener(new PhotoOption0Listener(this));
		v.findViewById(R.id.op_1).setOnClickListener(new PhotoOption1Listener(this));
		v.findViewById(R.id.dialog_cancle).setOnClickListener(new PhotoCancelListener(this));
	}
}
