/*
 * Resets a password with a phone number and verification code; no session is needed.
 * forgotPassword validates the three inputs and puts them into a ForgotPasswordBean together with
 * device info from the activity. RequestParamsBuilder.getParamMap then turns the bean into the
 * form map. The request is queued as a POST GsonRequest, and the parsed ForgotPasswordResponseCode
 * or an error comes back asynchronously through the listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.ForgotPasswordBean;
import com.mitano.lib_userplatform.bean.ForgotPasswordResponseCode;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.common.RequestParamsBuilder;
import com.mitano.lib_userplatform.common.Validator;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.Map;

/**
 * 忘记密码-发送请求。
 *
 */
class ForgotPasswordApi {
    private Activity activity;
    private String appId;

    public ForgotPasswordApi(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * 忘记密码网络请求。
     *
     * @param phoneNumber   手机号码
     * @param newPassWord   需要送修改的密码
     * @param verifyCode    验证码
     * @param listener      服务器端返回请求成功的回调
     * @param errorListener 服务器返回请求错误的回调
     */
    public void forgotPassword(String phoneNumber, String newPassWord, String verifyCode, Response.Listener listener, Response.ErrorListener errorListener) throws Exception {

        // All three emptiness checks run first, in the order phone, password, code. Only after
        // that are the phone format and password length checked. So when several inputs are wrong,
        // the caller sees the first empty one reported, and format errors only once nothing is
        // empty.
        if (phoneNumber == null || "".equals(phoneNumber)) {
            throw new Exception("please input phoneNumber");
        }

        if (newPassWord == null || "".equals(newPassWord)) {
            throw new Exception("please input newPassword");
        }

        if (verifyCode == null || "".equals(verifyCode)) {
            throw new Exception("please input verifyCode");
        }
        // The phone check only runs after the emptiness checks. It therefore never receives null,
        // and any format failure is reported as its own message.
        if (!Validator.isPhoneNumber(phoneNumber)) {
            throw new Exception("phoneNumber format error");
        }

        // The thrown message names 8 to 20 characters. The actual bounds are whatever
        // Validator.isValidLongPassword enforces.
        if (!Validator.isValidLongPassword(newPassWord)) {
            throw new Exception("The password length is 8--20");
        }
        // The verification code is sent as given; beyond being non-empty it is not checked here.
        ForgotPasswordBean forgotPasswordBean = new ForgotPasswordBean();
        forgotPasswordBean.setPhoneNumber(phoneNumber);
        forgotPasswordBean.setVerifyCode(verifyCode);
        forgotPasswordBean.setNewPassword(newPassWord);
        forgotPasswordBean.setPhoneInfo(new PhoneInfo(activity));
        // The shared builder encrypts or packs the bean using the activity as context, and adds
        // the app id alongside it.
        Map<String, String> paramMap = RequestParamsBuilder.getParamMap(appId, forgotPasswordBean,activity);

        GsonRequest<ForgotPasswordResponseCode> gsonRequest = new GsonRequest(
                activity,
                Request.Method.POST,
                "https://passport.userplatform.example/platformapi/appFindPasswordServlet",
                paramMap,
                ForgotPasswordResponseCode.class,
                listener,
                errorListener);
        // The call returns once the request is queued. A mismatched code or unknown phone can only
        // be learned from the response passed to the listener.
        VolleyManager.getInstance().addToRequestQueue(gsonRequest);
    }
}
