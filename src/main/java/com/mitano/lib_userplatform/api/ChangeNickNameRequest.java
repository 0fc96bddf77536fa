/*
 * Public entry point for the nickname change. Each send builds a fresh ChangeNickNameApi from the
 * activity and app id and forwards the other arguments. Empty-input exceptions from that class
 * therefore reach this caller directly, and server results arrive only through the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 修改昵称-发送请求。
 *
 */
public class ChangeNickNameRequest {
    /**
     * 发送修改昵称网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param nickName      需要修改的昵称
     * @param session       有效期内的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String nickName, String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        ChangeNickNameApi changeNickNameApi = new ChangeNickNameApi(activity, appId);
        changeNickNameApi.changeNickName(nickName, session, listener, errorListener);
    }

}
