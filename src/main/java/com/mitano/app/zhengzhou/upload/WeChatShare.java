package com.mitano.app.zhengzhou.upload;

import android.app.Activity;
import android.graphics.Bitmap;

import com.mitano.share.wechat.WeChatShareHelper;

public class WeChatShare{


    /**
     * 微信分享
     *
     * @param url
     * @param title
     * @param description
     * @param picBit
     * @param isFriend
     */
    public static void share(Activity activity, String url, String title, String description, Bitmap picBit, boolean isFriend) {
        // Builds a new helper for each call with a fixed app id; isFriend is passed through
        // unchanged.
        new WeChatShareHelper(activity, "YOUR_WECHAT_APP_ID").share(url, title, description, picBit, isFriend);
    }

}
