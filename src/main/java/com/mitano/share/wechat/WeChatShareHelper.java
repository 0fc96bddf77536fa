/*
 * Shares a web page to WeChat through the open SDK. The constructor creates an IWXAPI for the
 * given app id and registers it, and that one api is reused for every later share. share builds a
 * webpage message from the url, title and description, shrinks the optional thumbnail, and sends
 * the request either to a friend chat or to the timeline.
 */
package com.mitano.share.wechat;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WeChatShareHelper {

    /** 缩略图边长(像素),保证缩略图小于微信的32K限制 */
    private static final int THUMB_SIZE = 100;

    private final IWXAPI api;

    public WeChatShareHelper(Activity activity, String appId) {
        api = WXAPIFactory.createWXAPI(activity, appId, false);
        api.registerApp(appId);
    }

    /**
     * 分享网页到微信
     *
     * @param url         网页地址
     * @param title       标题
     * @param description 摘要
     * @param thumb       缩略图
     * @param timeline    true:朋友圈 false:好友会话
     */
    public void share(String url, String title, String description, Bitmap thumb, boolean timeline) {
        WXWebpageObject webpage = new WXWebpageObject(url);
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The bitmap is scaled to exactly THUMB_SIZE on both sides whatever its aspect ratio,
            // so a 400x200 picture is stretched to 100x100; a null thumb sends the message without
            // one.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixing the current millisecond count gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
