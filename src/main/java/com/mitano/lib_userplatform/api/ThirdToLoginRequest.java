/*
 * Public entry point for third-party login. Each send creates a ThirdToLoginApi from the activity
 * and app id and forwards the source, token, nickname, avatar URL and listeners. Missing source or
 * token, and encryption failures, throw to the caller; the login result arrives through the
 * callbacks.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 第三方登录-发送请求。
 *
 */
public class ThirdToLoginRequest {
    /**
     * 发送第三方登录网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param from          登录来源
     * @param token         用户ID
     * @param nickname      用户昵称
     * @param headiconUrl   头像地址
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String from, String token, String nickname, String headiconUrl, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        ThirdToLoginApi thirdToLoginApi = new ThirdToLoginApi(activity, appId);
        thirdToLoginApi.thirdToLogin(from, token, nickname, headiconUrl, listener, errorListener);
    }

}
