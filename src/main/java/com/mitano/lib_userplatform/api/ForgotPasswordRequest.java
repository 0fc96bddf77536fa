/*
 * Public entry point for the forgot-password reset. Each send constructs a ForgotPasswordApi from
 * the activity and app id and passes phone, password and code through unchanged. Input exceptions
 * are thrown synchronously to the caller; the server reply is delivered later to the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 忘记密码-发送请求。
 *
 */
public class ForgotPasswordRequest {
    /**
     * 发送忘记密码网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param phoneNumber   手机号码
     * @param newPassWord   需要送修改的密码
     * @param verifyCode    验证码
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String phoneNumber, String newPassWord, String verifyCode, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        ForgotPasswordApi forgotPasswordApi = new ForgotPasswordApi(activity, appId);
        forgotPasswordApi.forgotPassword(phoneNumber, newPassWord, verifyCode, listener, errorListener);
    }
}
