/* Stand-in for the Umeng push SDK 2.x click statistics: there is no Umeng server here, so clicks are only logged. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static UTrack instance;

    private UTrack() {
    }

    /**
     * Context ignored here; the SDK's UTrack keeps it.
     */
    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgClick(UMessage msg) {
        Log.i("UTrack", "message click: " + msg.custom);
    }
}
