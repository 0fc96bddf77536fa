/*
 * Sends a password change for a logged-in session. changePassword checks the new password and
 * session, then builds a ChangePasswordBean holding them plus a PhoneInfo taken from the activity.
 * RequestParamsBuilder.getParamMap turns the bean into the form map. The request is posted through
 * GsonRequest on Volley's shared queue, and the result comes back asynchronously as a
 * ChangePasswordResponseCode through the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.ChangePasswordBean;
import com.mitano.lib_userplatform.bean.ChangePasswordResponseCode;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.common.RequestParamsBuilder;
import com.mitano.lib_userplatform.common.Validator;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.Map;

/**
 * 修改密码-发送请求。
 *
 */
class ChangePasswordApi {
    private Activity activity;
    private String appId;

    public ChangePasswordApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * 修改密码的网络请求。
     *
     * @param newPassWord   需要更改的新密码
     * @param session       有效期内的session
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void changePassword(String newPassWord, String session, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {

        // The emptiness checks come before the length rule. A null or "" password therefore gets
        // the "please input" message; without this order it would get the length message, or a
        // null would reach the Validator.
        if (newPassWord == null || "".equals(newPassWord)) {
            throw new Exception("please input newPassWord");
        }
        if (session == null || "".equals(session)) {
            throw new Exception("session can't be empty");
        }
        // The rule itself lives in Validator. The thrown message names 8 to 20 characters, the
        // same message register and forgot-password use; login uses a different check.
        if (!Validator.isValidLongPassword(newPassWord)) {
            throw new Exception("The password length is 8--20");
        }

        ChangePasswordBean changePassword = new ChangePasswordBean();
        changePassword.setNewPassword(newPassWord);
        changePassword.setSession(session);
        changePassword.setPhoneInfo(new PhoneInfo(activity));
        // Unlike the nickname and user-info requests, this one builds its map through the shared
        // RequestParamsBuilder. It receives the app id, the bean and the activity as context.
        Map<String, String> paramMap = RequestParamsBuilder.getParamMap(appId, changePassword,activity);
        GsonRequest<ChangePasswordResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appModefyPasswordServlet",
                paramMap,
                ChangePasswordResponseCode.class,
                listener,
                errorListener);
        // Any exception before this line means nothing was sent. Once it is reached, results are
        // reported only through the listeners.
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);
    }

}
