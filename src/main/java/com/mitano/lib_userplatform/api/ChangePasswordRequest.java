/*
 * Public entry point for changing a password. Every send creates a new ChangePasswordApi for the
 * given activity and app id and forwards the call. Validation exceptions propagate straight to the
 * caller, while the server's answer comes back later through the listener pair.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 修改密码-发送请求。
 *
 */
public class ChangePasswordRequest {
    /**
     * 发送修改密码网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param newPassWord   需要更改的新密码
     * @param session       有效期内的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String newPassWord, String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        ChangePasswordApi changePasswordApi = new ChangePasswordApi(activity, appId);
        changePasswordApi.changePassword(newPassWord, session, listener, errorListener);
    }
}
