/*
 * Main-thread task that MessageHandler posts for each custom push message: it records the message
 * click with UTrack, using the application context, then shows the message's custom text in a long
 * toast.
 */
package com.mitano.app.zhengzhou;

import android.content.Context;
import android.widget.Toast;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

class MessageClickTask implements Runnable {
	final MessageHandler handler;
	final UMessage message;
	final Context context;

	MessageClickTask(MessageHandler handler, UMessage message, Context context) {
		this.handler = handler;
		this.message = message;
		this.context = context;
	}

	@Override
	public void run() {
		//调用统计SDK
		UTrack.getInstance(handler.appController.getApplicationContext()).trackMsgClick(message);
		//如果需要在点击消息后做其他的动作，请自行添加
		Toast.makeText(context, message.custom, Toast.LENGTH_LONG).show();
	}
}
