/*
 * Logs in with a phone number and password. login runs the emptiness, phone-format and
 * password-length checks, then fills a LoginBean with the credentials and a PhoneInfo built from
 * the activity. RequestParamsBuilder.getParamMap turns the bean into the form map. The request is
 * queued as a POST GsonRequest, and the LoginResponseCode or an error arrives asynchronously
 * through the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.LoginBean;
import com.mitano.lib_userplatform.bean.LoginResponseCode;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.common.RequestParamsBuilder;
import com.mitano.lib_userplatform.common.Validator;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.Map;

/**
 * 登录-发送请求。
 *
 */
class LoginApi {
    private Activity activity;
    private String appId;

    public LoginApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * 登录网络请求。
     *
     * @param phoneNumber   登录的手机号码
     * @param passWord      登录密码
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void login(final String phoneNumber, final String passWord, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {
        // The emptiness checks come first, so a null value never reaches the Validator. The format
        // and length rules only judge strings that are actually present.
        if (phoneNumber == null || "".equals(phoneNumber)) {
            throw new Exception("please input phoneNumber");
        }
        if (passWord == null || "".equals(passWord)) {
            throw new Exception("please input passWord");
        }
        if (!Validator.isPhoneNumber(phoneNumber)) {
            throw new Exception("phoneNumber format error");
        }
        // Login uses isValidPassword, whose thrown message names 6 to 20 characters. Register,
        // change and forgot-password use isValidLongPassword instead.
        if (!Validator.isValidPassword(passWord)) {
            throw new Exception("The password length is 6--20");
        }
        LoginBean loginBean = new LoginBean();
        loginBean.setPhoneNumber(phoneNumber);
        loginBean.setPassword(passWord);
        loginBean.setPhoneInfo(new PhoneInfo(activity));
        // The activity is passed to the builder as the context for encryption. The same activity
        // also produced the PhoneInfo inside the bean.
        Map<String, String> paramMap = RequestParamsBuilder.getParamMap(appId, loginBean,activity);
        GsonRequest<LoginResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appUserLogonServlet",
                paramMap,
                LoginResponseCode.class,
                listener,
                errorListener);
        // Once queued, the request runs on Volley's threads. The caller learns whether the
        // credentials were accepted only from the listener's response object.
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);

    }
}
