/*
 * Push unregistration callback: it sends the same "callback_receiver_action" broadcast as
 * RegisterCallback, without extras, so receivers cannot tell the two events apart from the intent.
 */
package com.mitano.app.zhengzhou;

import android.content.Intent;

import com.umeng.message.IUmengUnregisterCallback;

class UnregisterCallback implements IUmengUnregisterCallback {
	final AppController appController;

	UnregisterCallback(AppController controller) {
		appController = controller;
	}

	@Override
	public void onUnregistered(String registrationId) {
		Intent intent = new Intent("callback_receiver_action");
		appController.sendBroadcast(intent);
	}
}
