/*
 * Public entry point for login. Every send builds a new LoginApi from the activity and app id and
 * forwards phone, password and listeners. Input exceptions surface directly from send; the login
 * result arrives later through the callbacks.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 登录-发送请求。
 *
 */
public class LoginRequest {
    /**
     * 发送登录网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param phoneNumber   需要登录的手机号
     * @param passWord      登录密码
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String phoneNumber, String passWord, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        LoginApi loginApi = new LoginApi(activity, appId);
        loginApi.login(phoneNumber, passWord, listener, errorListener);
    }

}
