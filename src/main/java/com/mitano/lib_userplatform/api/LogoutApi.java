/*
 * Ends a session. logout rejects an empty session, then wraps the session and device info from the
 * activity in a LogoutBean. buildParams serialises the bean to JSON, encrypts it with AesCrypto
 * and adds the app id. The map is posted through GsonRequest on Volley's shared queue, and the
 * outcome comes back only through the listeners as a LogoutResponseCode.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.LogoutBean;
import com.mitano.lib_userplatform.bean.LogoutResponseCode;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.common.AesCrypto;
import com.mitano.lib_userplatform.common.JsonUtil;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出登录-发送请求。
 *
 */
class LogoutApi {
    private Activity activity;
    private String appId;

    public LogoutApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * If encryption throws, the stack trace is printed and swallowed. The map then goes out with
     * "param" at its initial value, and logout still queues the request.
     */
    private Map<String, String> buildParams(LogoutBean logoutBean) {
        String aesParamStr = "";
        String paramStr = JsonUtil.toJson(logoutBean);
        try {
            aesParamStr = AesCrypto.encrypt(paramStr,activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("param", aesParamStr);
        params.put("appID", appId);
        return params;
    }

    /**
     * 退出登录网络请求。
     *
     * @param session       有效期内的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void logout(String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        // Nothing is sent for a null or empty session; the exception reaches the caller directly.
        if (session == null || "".equals(session)) {
            throw new Exception("session is  empty");
        }
        LogoutBean logoutBean = new LogoutBean();
        logoutBean.setSession(session);
        logoutBean.setPhoneInfo(new PhoneInfo(activity));
        // Unlike LoginApi, this builds the map locally. The map has the same "param" and "appID"
        // keys.
        Map<String, String> paramMap = buildParams(logoutBean);
        GsonRequest<LogoutResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appUserLogoutServlet",
                paramMap,
                LogoutResponseCode.class,
                listener,
                errorListener);
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);

    }
}
