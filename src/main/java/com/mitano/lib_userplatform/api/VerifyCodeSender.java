/*
 * Asks the passport server to send a check code to a phone number. sendCheckCode validates its
 * inputs and packs type, number and device data into a VerifyBean. RequestParamsBuilder then
 * builds the form map for the app id, and a POST is queued on the shared Volley queue. The reply
 * comes to the listeners typed as VerifyResponseResponseCode.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.bean.VerifyBean;
import com.mitano.lib_userplatform.bean.VerifyResponseResponseCode;
import com.mitano.lib_userplatform.common.RequestParamsBuilder;
import com.mitano.lib_userplatform.common.Validator;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.Map;

class VerifyCodeSender {

    private Activity activity;

    private String appId;

    public VerifyCodeSender(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public void sendCheckCode(String phoneNumber, String type, Response.Listener listener,
                              Response.ErrorListener errorListener) throws Exception {

        // Presence checks run before the format check, so null never reaches
        // Validator.isPhoneNumber; type is only checked for presence, and any non-empty value is
        // passed on as is.
        if (phoneNumber == null || "".equals(phoneNumber)) {
            throw new Exception("please input phoneNumber");
        }
        if (type == null || "".equals(type)) {
            throw new Exception("please input type");
        }

        if (!Validator.isPhoneNumber(phoneNumber)) {
            throw new Exception("phoneNumber format error");
        }

        VerifyBean vb = new VerifyBean();
        vb.setType(type);
        vb.setPhoneNumber(phoneNumber);
        vb.setPhoneInfo(new PhoneInfo(activity));

        Map<String, String> params = RequestParamsBuilder.getParamMap(appId, vb, activity);

        String url = "https://passport.example/userapi/appSendCheckCodeServlet";

        GsonRequest<VerifyResponseResponseCode> gsonRequest = new GsonRequest<VerifyResponseResponseCode>(
                activity, Request.Method.POST, url, params, VerifyResponseResponseCode.class, listener, errorListener);

        VolleyManager vm = VolleyManager.getInstance();
        vm.addToRequestQueue(gsonRequest);

    }

}
