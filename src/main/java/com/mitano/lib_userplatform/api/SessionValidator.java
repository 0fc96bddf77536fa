/*
 * Checks with the passport server whether a session is still valid. validateSession refuses an
 * empty session and wraps it with a fresh PhoneInfo in a ValidatorSessionBean. buildParams turns
 * that bean into JSON, encrypts it with AesCrypto and pairs it with the app id as form fields. The
 * POST is queued on the shared VolleyManager queue, so the call returns at once and the result
 * reaches the listeners typed as ValidatorSessionResponseCode.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.lib_userplatform.request.GsonRequest;
import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.bean.ValidatorSessionBean;
import com.mitano.lib_userplatform.bean.ValidatorSessionResponseCode;
import com.mitano.lib_userplatform.common.AesCrypto;
import com.mitano.lib_userplatform.common.JsonUtil;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证会话是否失效
 */
class SessionValidator {

    private Activity activity;

    private String appId;

    public SessionValidator(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * The whole request body travels encrypted in the single "param" field, while "appID" is sent
     * unencrypted beside it.
     */
    private Map<String, String> buildParams(ValidatorSessionBean bean) {
        String json = JsonUtil.toJson(bean);
        String info = "";
        try {
            info = AesCrypto.encrypt(json, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("param", info);
        map.put("appID", appId);
        return map;
    }

    public void validateSession(String session, Response.Listener listener,
                                Response.ErrorListener errorListener) throws Exception {
        // Null and empty are both refused before any network work, with a checked Exception the
        // caller must handle.
        if (session == null || "".equals(session)) {
            throw new Exception("session is  empty");
        }
        ValidatorSessionBean bean = new ValidatorSessionBean();
        bean.setSession(session);
        bean.setPhoneInfo(new PhoneInfo(activity));

        Map<String, String> params = buildParams(bean);
        String url = "https://passport.example/userapi/appValidateSidServlet";
        GsonRequest<ValidatorSessionResponseCode> gsonRequest = new GsonRequest<ValidatorSessionResponseCode>(activity, Request.Method.POST, url, params, ValidatorSessionResponseCode.class, listener, errorListener);
        VolleyManager vm = VolleyManager.getInstance();
        vm.addToRequestQueue(gsonRequest);
    }
}
