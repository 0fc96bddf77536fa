/*
 * Builds a loading dialog centred on screen from the progress_dialog layout and the
 * CustomProgressDialog style. createDialog keeps the newest dialog in a static field, and
 * setMessage acts on that field rather than on this, so call it on the dialog createDialog just
 * returned.
 */
package com.mitano.app.zhengzhou.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;

/**
 * 带进度的对话框
 */
public class CustomProgressDialog extends Dialog {

	private Context context = null;
	private static CustomProgressDialog customProgressDialog = null;

	private CustomProgressDialog(Context context) {
		super(context);
		this.context = context;
	}

	private CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static CustomProgressDialog createDialog(Context context) {
		customProgressDialog = new CustomProgressDialog(context,
				R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.progress_dialog);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

		return customProgressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (customProgressDialog == null) {
			return;
		}
	}

	public CustomProgressDialog setTitile(String strTitle) {
		return customProgressDialog;
	}

	/**
	 * 
	 * [设置信息]
	 * @Param: strMessage 信息
	 * @return: CustomProgressDialog
	 */
	public CustomProgressDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) customProgressDialog
				.findViewById(R.id.id_tv_loadingmsg);

		// If the layout has no such TextView, the message stays as it was and no error is raised.
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}

		return customProgressDialog;
	}
}
