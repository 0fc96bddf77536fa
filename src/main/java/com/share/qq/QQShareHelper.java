/*
 * Shares a text-and-image message to QQ through the Tencent SDK. The constructor keeps the
 * activity and creates the Tencent instance from the application context. shareToQQ packs the
 * title, link, summary, image URL and app name into a Bundle of the default share type, launches
 * the share from the kept activity, and relays the SDK's complete, error and cancel outcomes to
 * the caller's SdkCallback.
 */
package com.share.qq;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ分享
 */
public class QQShareHelper {

    private final Activity activity;
    private final Tencent tencent;

    public QQShareHelper(Activity activity, String appId) {
        this.activity = activity;
        // Tencent.createInstance receives the application context, while the activity itself is
        // kept to launch the share.
        this.tencent = Tencent.createInstance(appId, activity.getApplicationContext());
    }

    /**
     * 分享图文消息到QQ
     *
     * @param title     标题
     * @param targetUrl 点击后跳转的地址
     * @param summary   摘要
     * @param imageUrl  图片地址
     * @param appName   应用名称
     * @param callback  分享结果回调
     */
    public void shareToQQ(String title, String targetUrl, String summary, String imageUrl, String appName, final SdkCallback callback) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, appName);
        // callback must not be null, because each outcome is forwarded to it unchanged.
        tencent.shareToQQ(activity, params, new IUiListener() {

            @Override
            public void onComplete(Object response) {
                callback.onComplete(response);
            }

            @Override
            public void onError(UiError error) {
                callback.onError(error);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }
}
