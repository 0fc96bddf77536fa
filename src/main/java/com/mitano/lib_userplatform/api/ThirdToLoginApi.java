/*
 * Logs in with an identity from a third-party source. thirdToLogin requires a source name and a
 * token, then copies them, the optional nickname and avatar URL, and device info from the activity
 * into a ThirdToLoginBean. buildParams serialises and encrypts the bean and adds the app id. The
 * map is posted through GsonRequest on Volley's shared queue, and the parsed
 * ThirdToLoginResponseCode or an error is delivered to the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.bean.ThirdToLoginBean;
import com.mitano.lib_userplatform.bean.ThirdToLoginResponseCode;
import com.mitano.lib_userplatform.common.AesCrypto;
import com.mitano.lib_userplatform.common.JsonUtil;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录-发送请求。
 *
 */
class ThirdToLoginApi {
    private Activity activity;
    private String appId;

    public ThirdToLoginApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * This is the one local builder that rethrows: an encryption exception is printed and then
     * passed up. In that case thirdToLogin ends with the exception and nothing is queued.
     */
    private Map<String, String> buildParams(ThirdToLoginBean thirdToLoginBean) throws Exception {
        String aesParamStr = "";
        String paramStr = JsonUtil.toJson(thirdToLoginBean);
        try {
            aesParamStr = AesCrypto.encrypt(paramStr,activity);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing here is what makes a failed encryption stop the send, instead of posting
            // a map without usable "param" content.
            throw e;
        }
        Map<String, String> params = new HashMap<>();
        params.put("param", aesParamStr);
        params.put("appID", appId);
        return params;
    }

    /**
     * 发送第三方登录网络请求。
     *
     * @param from          登录来源
     * @param token         用户ID
     * @param nickname      用户昵称
     * @param headiconUrl   头像地址
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void thirdToLogin(String from, String token, String nickname, String headiconUrl, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {

        // Only the source and the token are required. The check message spells the source as
        // "form".
        if (from == null || "".equals(from)) {
            throw new Exception("form can't be empty");
        }
        if (token == null || "".equals(token)) {
            throw new Exception("token can't be empty");
        }
        ThirdToLoginBean thirdToLoginBean = new ThirdToLoginBean();
        thirdToLoginBean.setFrom(from);
        // The token argument is stored in the bean's userID field, so the server receives it under
        // that name.
        thirdToLoginBean.setUserID(token);
        // Nickname and avatar URL are not checked. Null or empty values are copied into the bean
        // as they are.
        thirdToLoginBean.setNickname(nickname);
        thirdToLoginBean.setHeadiconUrl(headiconUrl);
        thirdToLoginBean.setPhoneInfo(new PhoneInfo(activity));
        // A failure here propagates as an exception from thirdToLogin. The GsonRequest below is
        // only built when encryption succeeded.
        Map<String, String> paramMap = buildParams(thirdToLoginBean);
        GsonRequest<ThirdToLoginResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appThe3UserLogonServlet",
                paramMap,
                ThirdToLoginResponseCode.class,
                listener,
                errorListener);
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);
    }
}
