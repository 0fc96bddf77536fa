/* Stand-in for the Umeng push SDK 2.x message handler: custom messages and the notification built for a message. */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /** Called for a custom (non-notification) message; does nothing by default. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** The default notification: the message's title and text with the app's icon. */
    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setSmallIcon(getSmallIconId(context, msg))
                .setLargeIcon(getLargeIcon(context, msg))
                .setAutoCancel(true)
                .build();
    }

    /** The app's icon, or the platform's default app icon when the app declares none. */
    public int getSmallIconId(Context context, UMessage msg) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.sym_def_app_icon;
    }

    public Bitmap getLargeIcon(Context context, UMessage msg) {
        return BitmapFactory.decodeResource(context.getResources(), getSmallIconId(context, msg));
    }
}
