/*
 * Public entry point for logging out. Every send makes a new LogoutApi from the activity and app
 * id and forwards the session and listeners. An empty session throws at once, while the server's
 * confirmation arrives asynchronously.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 退出登录-发送请求。
 *
 */
public class LogoutRequest {
    /**
     * 发送退出登录网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param session       有效期内的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        LogoutApi logoutApi = new LogoutApi(activity, appId);
        logoutApi.logout(session, listener, errorListener);
    }

}
