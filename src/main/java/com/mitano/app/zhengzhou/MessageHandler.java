/*
 * Push message handler registered by AppController: custom messages are forwarded to the main
 * thread as MessageClickTask, and notifications are built either from the app's own layout or by
 * the SDK default, depending on the message's builder id.
 */
package com.mitano.app.zhengzhou;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

/**
 * 推送消息处理类
 *
 */
class MessageHandler extends UmengMessageHandler {
	final AppController appController;

	MessageHandler(AppController controller) {
		appController = controller;
	}

	/**
	 * 自定义消息的回调方法
	 * */
	@Override
	public void dealWithCustomMessage(final Context context, final UMessage msg) {
		// Bound to the application's main looper so the toast in MessageClickTask is shown on the
		// UI thread whichever thread calls this callback.
		Handler handler = new Handler(appController.getMainLooper());
		handler.post(new MessageClickTask(this, msg, context));
	}

	/**
	 * 自定义通知栏样式的回调方法
	 * */
    @Override
    public Notification getNotification(Context context, UMessage msg) {
        Notification notification = null;
        // Builder id 1 selects the custom notification_view layout; any other id, including 0,
        // falls through to the SDK's default style.
        switch (msg.builder_id) {
            case 1:
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                builder.setContent(myNotificationView);
                // The notification is dismissed when the user taps it.
                builder.setAutoCancel(true);
                notification = builder.build();
                // The same RemoteViews is also set directly on the built notification's
                // contentView.
                notification.contentView = myNotificationView;
                break;
            default:
            /**
             使用默认的UmengMessageHandler来获取通知样式
             */
                notification = super.getNotification(context, msg);
                break;
        }
        return notification;
    }
}
