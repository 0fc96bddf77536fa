/*
 * Fetches the profile for a logged-in session. getUserInfo rejects an empty session and wraps the
 * session and device info from the activity into a UserInfoBean. buildParams serialises that bean
 * to JSON, AES-encrypts it and pairs it with the app id. The map is posted through GsonRequest,
 * whose response is decrypted, decoded and parsed into UserInfoResponseCode before it reaches the
 * success listener.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.bean.UserInfoBean;
import com.mitano.lib_userplatform.bean.UserInfoResponseCode;
import com.mitano.lib_userplatform.common.AesCrypto;
import com.mitano.lib_userplatform.common.JsonUtil;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户信息-发送请求。<br>
 *
 */
class GetUserInfoApi {
    private Activity activity;
    private String appId;

    public GetUserInfoApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * Encryption uses the activity as context. If encryption fails, the exception is only printed.
     * The returned map then carries "param" at its initial value, and getUserInfo still queues the
     * request.
     */
    private Map<String, String> buildParams(UserInfoBean userInfoBean) {
        String aesParamStr = "";
        String paramStr = JsonUtil.toJson(userInfoBean);
        try {
            aesParamStr = AesCrypto.encrypt(paramStr, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        // The server receives the JSON only in encrypted form. The "appID" key, with its capital
        // D, goes alongside it in plain text.
        params.put("param", aesParamStr);
        params.put("appID", appId);
        return params;
    }

    /**
     * 获取用户信息网络请求。
     *
     * @param session       登录成功获取的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void getUserInfo(String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        // Session is the only input. An empty or null one throws before any bean is built, so
        // nothing reaches the queue.
        if (session == null || "".equals(session)) {
            throw new Exception("session can't be empty");
        }
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setSession(session);
        userInfoBean.setPhoneInfo(new PhoneInfo(activity));
        // Built locally rather than through RequestParamsBuilder. The resulting form map has the
        // same two keys as the nickname request.
        Map<String, String> params = buildParams(userInfoBean);
        GsonRequest<UserInfoResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appGetUserInfoServlet",
                params,
                UserInfoResponseCode.class,
                listener,
                errorListener);
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);
    }
}
