/*
 * Push registration callback: once registration succeeds it broadcasts the
 * "callback_receiver_action" intent with no extras, so receivers learn of it but not the
 * registration id.
 */
package com.mitano.app.zhengzhou;

import android.content.Intent;

import com.umeng.message.IUmengRegisterCallback;

class RegisterCallback implements IUmengRegisterCallback {
	final AppController appController;


	RegisterCallback(AppController controller) {
		appController = controller;
	}

	@Override
	public void onRegistered(String registrationId) {
		Intent intent = new Intent("callback_receiver_action");
		appController.sendBroadcast(intent);
	}
}
