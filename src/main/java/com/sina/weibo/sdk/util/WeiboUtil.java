/*
 * Wraps the Weibo SDK for one Activity. It handles login through an SsoHandler, optional fetching
 * of the user's profile, web-page sharing, and calls to the open API with a stored access token.
 * initLogin must run before weiboLogin or getWeiboUserInfo, because it creates ssoHandler and
 * stores the app key; initShare must run before shareWebsite. Results reach the caller through
 * OnLoginCompleteListener or through the listener and callback passed to getAuthSession and
 * request. Both init methods write appkey, so the later call wins.
 */
package com.sina.weibo.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sina.weibo.sdk.openapi.models.User;
import com.sina.weibo.sdk.utils.Utility;
import com.mitano.app.zhengzhou.helper.OnDataListener;
import com.mitano.app.zhengzhou.helper.WeiboRequestCallback;

public class WeiboUtil {

    /**
     * Created by initLogin. weiboLogin calls authorize on it directly and expects it to be set.
     */
    public SsoHandler ssoHandler;
    private AuthInfo authInfo;
    private IWeiboShareAPI iWeiboShareAPI;
    /**
     * Set by initLogin. When it is null, completed logins produce no callback.
     */
    OnLoginCompleteListener onLoginCompleteListener;
    /**
     * Used for toasts and SDK objects. getAuth and getAuthSession replace it with the Activity
     * they receive.
     */
    Activity activity;
    private String appkey;
    /**
     * Set only by getAuthSession and read by getParameters, so it is null until then.
     */
    private String accessToken;

    public interface OnLoginCompleteListener {
        /**
         * 微博授权完成时执行
         *
         * @param uid   用户数字id
         * @param token 授权token
         */
        void onLoginComplete(String uid, String token);

        /**
         * 已经获取到用户信息
         *
         * @param uid     用户数字id
         * @param token   授权token
         * @param name    用户昵称
         * @param iconURL 用户头像地址（大图）
         */
        void onGetUserInfoComplete(String uid, String token, String name, String iconURL);
    }

    public WeiboUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 通过token获取用户信息
     *
     * @param token 认证信息
     */
    public void getWeiboUserInfo(final Oauth2AccessToken token) {
        // appkey must already be set by initLogin or initShare.
        UsersAPI usersAPI = new UsersAPI(activity, this.appkey, token);
        System.out.println("StartGetUserInfo");
        // The uid must be a decimal number, or Long.parseLong throws NumberFormatException before
        // any request is sent.
        usersAPI.show(Long.parseLong(token.getUid()), new RequestListener() {

            @Override
            public void onComplete(String s) {
                System.out.println("GetInfoFinish");
                System.out.println(s);
                // The profile is parsed first but used only when the token is still valid and a
                // listener is set. Otherwise the method returns with no callback and no toast.
                User localUser = User.parse(s);
                if ((!token.isSessionValid()) || (onLoginCompleteListener == null))
                    return;
                else {
                    // avatar_hd goes out as the icon URL, which is the large avatar the interface
                    // describes.
                    onLoginCompleteListener.onGetUserInfoComplete(token.getUid(), token.getToken(), localUser.name, localUser.avatar_hd);
                    Toast.makeText(activity, "授权完成", Toast.LENGTH_LONG).show();
                }
            }


            @Override
            public void onWeiboException(WeiboException e) {
                // Failures are only logged, and the listener gets no call.
                System.out.println("WeiboException:" + e.getMessage());
            }
        });
    }

    /**
     * 初始化微博登陆
     *
     * @param appKey                  应用的appKey
     * @param onLoginCompleteListener 登陆完成监听
     */
    public void initLogin(String appKey, OnLoginCompleteListener onLoginCompleteListener) {
        final String url = "https://api.weibo.com/oauth2/default.html";
        // Permissions requested at login, joined into one comma-separated string for AuthInfo.
        final String scope = "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write";
        // AuthInfo binds the app key, redirect address and scope. The SsoHandler built from it is
        // what starts the login flow.
        this.authInfo = new AuthInfo(activity, appKey, url, scope);
        this.ssoHandler = new SsoHandler(activity, this.authInfo);
        this.onLoginCompleteListener = onLoginCompleteListener;
        System.out.println("InitWeiboLogin:" + appKey);
        this.appkey = appKey;
    }

    /**
     * 初始化分享
     *
     * @param appKey App的appKey
     */
    public void initShare(String appKey) {
        iWeiboShareAPI = WeiboShareSDK.createWeiboAPI(activity, appKey);
        // Registers this app key with the share API before any sendRequest call.
        iWeiboShareAPI.registerApp();
        this.appkey = appKey;
    }

    /**
     * 分享网页
     *
     * @param title       标题
     * @param description 简介
     * @param actionURL   网站地址
     * @param defaultText 默认文字
     * @param thumbBitmap 默认大图标
     */
    public void shareWebsite(String title, String description, String actionURL, String defaultText, Bitmap thumbBitmap) {
        // When the Weibo app is not installed, only a toast is shown and nothing is sent.
        if (!iWeiboShareAPI.isWeiboAppInstalled()) {
            Toast.makeText(this.activity, "您的微博版本过低或没有安装", Toast.LENGTH_LONG).show();
        } else {
            WebpageObject webpageObject = new WebpageObject();
            // A fresh GUID per share gives each web-page object its own identifier.
            webpageObject.identify = Utility.generateGUID();
            webpageObject.title = title;
            webpageObject.description = description;
            webpageObject.actionUrl = actionURL;
            webpageObject.defaultText = defaultText;
            webpageObject.setThumbImage(thumbBitmap);
            TextObject textObject = new TextObject();
            // The title is also sent as the post text next to the page card.
            textObject.text = title;
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.mediaObject = webpageObject;
            weiboMessage.textObject = textObject;
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The current time in milliseconds becomes the transaction id of this request.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;
            iWeiboShareAPI.sendRequest(activity, request);
        }
    }

    /**
     * 打开登陆窗口
     *
     * @param needUserInfo true:获取用户信息 false:只返回完成事件
     */
    public void weiboLogin(final boolean needUserInfo) {
        System.out.println("WeiboLoginStart:" + needUserInfo);
        // initLogin must have run first. The listener below chooses between failure, a profile
        // fetch and plain completion.
        ssoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onWeiboException(WeiboException e) {
                Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete(Bundle bundle) {
                System.out.println("LoginComplete");
                Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(bundle);
                // An error result (no valid token) shows the failure toast; otherwise either the
                // user-info path or onLoginComplete runs, never both.
                if (!token.isSessionValid()) {
                    Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
                } else if (needUserInfo) {
                    // The listener later gets onGetUserInfoComplete, once the profile request
                    // returns, rather than onLoginComplete.
                    getWeiboUserInfo(token);
                } else if (onLoginCompleteListener != null) {
                    onLoginCompleteListener.onLoginComplete(token.getUid(), token.getToken());
                    Toast.makeText(activity, "授权完成", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {
                // A cancelled login shows a toast only, and no listener method is called.
                Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 打开微博授权窗口
     *
     * @param activity 当前页面
     * @param listener 授权结果监听
     */
    public void getAuth(Activity activity, WeiboAuthListener listener) {
        this.activity = activity;
        // Rebuilds AuthInfo and SsoHandler against the new Activity with the stored key and
        // listener, so appkey must already be set by initLogin or initShare.
        initLogin(this.appkey, this.onLoginCompleteListener);
        // The caller's own listener handles the result, without the toast and callback logic of
        // weiboLogin.
        ssoHandler.authorize(listener);
    }

    /**
     * 保存授权得到的会话
     *
     * @param activity 当前页面
     * @param token    授权token
     * @param listener 会话结果监听
     */
    public void getAuthSession(Activity activity, String token, OnDataListener listener) {
        this.activity = activity;
        // A null or empty token fails at once. Otherwise the token is stored for getParameters and
        // echoed back in a Bundle under access_token.
        if (token == null || token.length() == 0) {
            listener.onFail();
            return;
        }
        this.accessToken = token;
        Bundle bundle = new Bundle();
        bundle.putString("access_token", token);
        listener.onComplete(bundle);
    }

    /**
     * 发微博的参数
     *
     * @param text 微博内容
     * @param url  附带的网址
     * @return 请求参数(含会话token)
     */
    public WeiboParameters getParameters(String text, String url) {
        WeiboParameters params = new WeiboParameters(this.appkey);
        // This is the token saved by getAuthSession, or null if that never ran.
        params.put("access_token", this.accessToken);
        // Text and URL are joined by one space, so Hi and x give "Hi x". A null url becomes the
        // word null.
        params.put("status", text + " " + url);
        return params;
    }

    /**
     * 请求微博开放接口
     *
     * @param context  上下文
     * @param url      接口地址
     * @param params   请求参数
     * @param method   GET或POST
     * @param callback 请求结果回调
     */
    public void request(Context context, String url, WeiboParameters params, String method, final WeiboRequestCallback callback) {
        // The call runs asynchronously. The raw response string goes to callback.onSuccess and any
        // SDK error to callback.onFailed, so callback must not be null.
        new AsyncWeiboRunner(context).requestAsync(url, params, method, new RequestListener() {

            @Override
            public void onComplete(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onWeiboException(WeiboException e) {
                callback.onFailed(e);
            }
        });
    }
}
