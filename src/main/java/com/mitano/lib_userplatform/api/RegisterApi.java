/*
 * Registers a new account with a phone number, password and verification code. register validates
 * the inputs and fills a RegisterBean with them and a PhoneInfo taken from the activity.
 * RequestParamsBuilder.getParamMap converts the bean into the form map. The request is posted
 * through GsonRequest, and the parsed RegisterResponseCode or an error is delivered asynchronously
 * to the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.bean.RegisterBean;
import com.mitano.lib_userplatform.bean.RegisterResponseCode;
import com.mitano.lib_userplatform.common.RequestParamsBuilder;
import com.mitano.lib_userplatform.common.Validator;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.Map;

/**
 * 注册-发送请求。
 *
 */
class RegisterApi {
    private Activity activity;
    private String appId;

    public RegisterApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * 注册的网络请求。
     *
     * @param phoneNumber   需要注册的手机号
     * @param passWord      密码
     * @param verifyCode    验证码
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void register(String phoneNumber, String passWord, String verifyCode, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {

        // The emptiness checks for phone, password and code all run before the format checks.
        // Example: a well-formed phone with an empty code fails with "please input verifyCode",
        // even if the password is also too short.
        if (phoneNumber == null || "".equals(phoneNumber)) {
            throw new Exception("please input phoneNumber");
        }
        if (passWord == null || "".equals(passWord)) {
            throw new Exception("please input passWord");
        }
        if (verifyCode == null || "".equals(verifyCode)) {
            throw new Exception("please input verifyCode");
        }
        // The format check runs only on a non-null phone number. The pattern it enforces belongs
        // to Validator.
        if (!Validator.isPhoneNumber(phoneNumber)) {
            throw new Exception("phoneNumber format error");
        }
        // Registration applies the longer rule, whose message names 8 to 20 characters. Login uses
        // the 6 to 20 rule instead.
        if (!Validator.isValidLongPassword(passWord)) {
            throw new Exception("The password length is 8--20");
        }
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPhoneNumber(phoneNumber);
        registerBean.setPassword(passWord);
        // The code is forwarded as entered; only its presence was checked above.
        registerBean.setVerifyCode(verifyCode);
        registerBean.setPhoneInfo(new PhoneInfo(activity));
        // The activity is the context the shared builder uses. The app id is passed in so it can
        // sit beside the packed bean.
        Map<String, String> paramMap = RequestParamsBuilder.getParamMap(appId, registerBean,activity);
        GsonRequest<RegisterResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appUserRegisterServlet",
                paramMap,
                RegisterResponseCode.class,
                listener,
                errorListener);
        // The method returns once the request is queued. Whether the code matched or the phone was
        // already registered is only visible in the listener's response.
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);
    }
}
