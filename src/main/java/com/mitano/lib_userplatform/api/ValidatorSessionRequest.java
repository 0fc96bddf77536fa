/*
 * Public entry point for checking a session. Each send builds a SessionValidator from the activity
 * and app id and passes the session and Volley listeners to validateSession. Exceptions from that
 * call reach the caller directly; the server's answer arrives through the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Response;

/**
 * 校验session-发送请求。<br>
 *
 */
public class ValidatorSessionRequest {
    /**
     * 发送校验session网络请求。
     *
     * @param activity      调用该方法的Activity
     * @param appId         申请的appId
     * @param session       登录成功获取的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void send(Activity activity, String appId, String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        SessionValidator sessionValidator = new SessionValidator(activity, appId);
        sessionValidator.validateSession(session,listener, errorListener);
    }
}
