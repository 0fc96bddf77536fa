/*
 * Handles taps on the send button. It reads the phone field and shows a toast when the field is
 * empty or not phone-shaped. Otherwise it requests a code, unless a countdown is still running.
 */
package com.mitano.lib_userplatform.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mitano.lib_userplatform.StringRes;

class SendCodeClickListener implements View.OnClickListener {
	final VerifyCodeManager manager;

	SendCodeClickListener(VerifyCodeManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		// phoneInput must be set through setPhoneInput after setup, because setup's reset clears
		// it to null.
		manager.phone = manager.phoneInput.getText().toString();

		if (TextUtils.isEmpty(manager.phone)) {
			Toast.makeText(manager.activity,
					manager.activity.getResources().getString(StringRes.inputUsername),
					Toast.LENGTH_SHORT).show();
		} else if (!Validator.isPhoneNumber(manager.phone)) {
			Toast.makeText(
					manager.activity,
					manager.activity.getResources().getString(
							StringRes.please_input_correct_phone_number),
					Toast.LENGTH_SHORT).show();
		} else {
			try {
				// The countdown starts only once the server accepts the request, in
				// SendCodeResponseListener.
				if (!CountdownManager.getInstance().isRunning()) {
					// 发送验证码
					manager.request.send(manager.activity, manager.appId,
							manager.phone, String.valueOf(manager.type),
							manager.successListener, manager.errorListener);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
