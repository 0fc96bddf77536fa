/* Stand-in for the Umeng push SDK 2.x notification click handler: the app overrides the custom action. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** Called for a clicked notification whose action is custom; does nothing by default. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
