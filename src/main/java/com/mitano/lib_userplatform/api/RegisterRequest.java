/*
 * Public entry point for registration. Every send builds a fresh RegisterApi from the activity and
 * app id and forwards phone, password, code and listeners. Input exceptions are thrown straight
 * back to the caller; the server's verdict arrives later through the callbacks.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 注册-发送请求。
 *
 */
public class RegisterRequest {
    /**
     * 发送注册网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param phoneNumber   需要注册的手机号
     * @param passWord      注册密码
     * @param verifyCode    验证码
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String phoneNumber, String passWord, String verifyCode, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        RegisterApi registerApi = new RegisterApi(activity, appId);
        registerApi.register(phoneNumber, passWord, verifyCode, listener, errorListener);
    }

}
