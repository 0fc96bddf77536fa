/*
 * Notification-tap handler registered by AppController; for messages carrying a custom action it
 * shows the message's custom text in a long toast, and other tap types keep the inherited SDK
 * handling.
 */
package com.mitano.app.zhengzhou;

import android.content.Context;
import android.widget.Toast;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

class NotificationClickHandler extends UmengNotificationClickHandler {
	final AppController appController;

	NotificationClickHandler(AppController controller) {
		appController = controller;
	}

	/**
	 * 自定义行为的回调处理
	 * */
	@Override
	public void dealWithCustomAction(Context context, UMessage msg) {
		Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
	}
}
