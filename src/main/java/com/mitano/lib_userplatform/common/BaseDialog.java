/*
 * Dialog subclass meant to be extended; its protected constructor just hands the context to
 * Dialog.
 */
package com.mitano.lib_userplatform.common;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

	private static BaseDialog instance = null;

	protected BaseDialog(Context context) {
		super(context);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (instance == null)
			return;
	}

}
