/*
 * Sends a nickname change for a logged-in session. changeNickName checks the nickname and session,
 * then fills a ChangeNickNameBean with them and with a PhoneInfo built from the activity.
 * buildParams turns the bean into JSON, AES-encrypts it using the activity as context, and pairs
 * it with the app id. The resulting form map goes into a POST GsonRequest on Volley's shared
 * queue. The method returns before any reply arrives; the parsed ChangeNickNameResponseCode or a
 * failure reaches the caller only through the two listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.ChangeNickNameBean;
import com.mitano.lib_userplatform.bean.ChangeNickNameResponseCode;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.common.AesCrypto;
import com.mitano.lib_userplatform.common.JsonUtil;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称-发送请求。
 *
 */
class ChangeNickNameApi {
    /**
     * Serves two purposes: it is the context passed to AesCrypto, and it is the source of the
     * PhoneInfo attached to every request.
     */
    private Activity activity;
    private String appId;

    public ChangeNickNameApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * If encryption throws, the stack trace is printed and the exception is not passed on. The map
     * is still returned with "param" holding its initial value, so changeNickName goes on to queue
     * the request.
     */
    private Map<String, String> buildParams(ChangeNickNameBean changeNickNameBean) {
        String aesParamStr = "";
        String paramStr = JsonUtil.toJson(changeNickNameBean);
        try {
            aesParamStr = AesCrypto.encrypt(paramStr,activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        // Only two form fields travel: the encrypted JSON and the plain app id. Session, nickname
        // and device data exist only inside the encrypted "param".
        params.put("param", aesParamStr);
        params.put("appID", appId);
        return params;
    }

    /**
     * 修改昵称的网络请求。
     *
     * @param nickName      需要修改的昵称
     * @param session       有效期内的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void changeNickName(String nickName, String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {

        // Both checks run before anything is built or queued. A null or empty argument therefore
        // throws synchronously to the caller, and neither listener is ever called for it.
        if (nickName == null || "".equals(nickName)) {
            throw new Exception("thirdnickName can't be empty");
        }
        if (session == null || "".equals(session)) {
            throw new Exception("session can't be empty");
        }
        ChangeNickNameBean changeNickNameBean = new ChangeNickNameBean();
        changeNickNameBean.setSession(session);
        changeNickNameBean.setNickName(nickName);
        changeNickNameBean.setPhoneInfo(new PhoneInfo(activity));
        Map<String, String> paramMap = buildParams(changeNickNameBean);
        // The raw constructor call lets the untyped listeners through. The success listener
        // receives whatever object Gson builds as a ChangeNickNameResponseCode.
        GsonRequest<ChangeNickNameResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appModefyUserNameServlet",
                paramMap,
                ChangeNickNameResponseCode.class,
                listener,
                errorListener);
        // Enqueueing returns at once; the network call, decryption and parsing all happen later
        // inside Volley.
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);
    }

}
