/*
 * Mirrors the shared countdown onto the manager's send button: it is disabled and grey at start,
 * shows the seconds left on each tick, then is re-enabled with its label and background restored.
 */
package com.mitano.lib_userplatform.common;

import com.mitano.lib_userplatform.DrawableRes;
import com.mitano.lib_userplatform.ColorRes;
import com.mitano.lib_userplatform.StringRes;

// 按钮监听
class ButtonCountdownListener implements CountdownCallback {
	final VerifyCodeManager manager;

	ButtonCountdownListener(VerifyCodeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onFinish() {
		// Needs sendButton to have been set by VerifyCodeManager.setup before any countdown event
		// arrives.
		manager.sendButton.setEnabled(true);
		manager.sendButton.setText(StringRes.get_authcode);
		manager.sendButton.setBackgroundResource(DrawableRes.button_bg);
	}

	@Override
	public void onTick(int i) {
		manager.sendButton.setText(i + "s后重新获取");
	}

	@Override
	public void onStart() {
		manager.sendButton.setEnabled(false);
		manager.sendButton.setBackgroundColor(manager.activity.getResources()
				.getColor(ColorRes.grey));
	}
}
