/*
 * Public entry point for requesting a verification code. Each send constructs a VerifyCodeSender
 * from the activity and app id and hands it the phone number, code type and listeners through
 * sendCheckCode. Its exceptions propagate to the caller, and the reply is delivered to the
 * callbacks.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 发送验证码-发送请求。
 *
 */
public class VerifyCodeRequest {

    /**
     * 发送获取验证码网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param phoneNumber   手机号
     * @param codeType      验证码类型
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String phoneNumber, String codeType, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        VerifyCodeSender verifyCodeSender = new VerifyCodeSender(activity, appId);
        verifyCodeSender.sendCheckCode(phoneNumber, codeType, listener, errorListener);
    }

}
