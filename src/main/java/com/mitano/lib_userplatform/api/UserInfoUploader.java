/*
 * Validates and normalizes a user's profile, then posts it with the session to the passport
 * server. uploadUserInfo checks the session, postcode, birthday, sex and certificate type. It
 * rewrites text labels in the last two to digit codes on the caller's own UserInfo object. It then
 * wraps session, device data and profile in an UpLoadInfoBean, encrypts its JSON and sends it with
 * the app id as a multipart request. The head icon path is added when one is set, and the outcome
 * goes to the ResultCallback.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;
import android.util.Log;

import com.mitano.lib_userplatform.bean.PhoneInfo;
import com.mitano.lib_userplatform.bean.UpLoadInfoBean;
import com.mitano.lib_userplatform.bean.UserInfo;
import com.mitano.lib_userplatform.common.AesCrypto;
import com.mitano.lib_userplatform.common.JsonUtil;
import com.mitano.lib_userplatform.common.MultipartRequest;
import com.mitano.lib_userplatform.common.ResultCallback;
import com.mitano.lib_userplatform.common.Validator;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 上传用户信息
 */
class UserInfoUploader {

    private Activity activity;

    private String appId;

    public UserInfoUploader(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /**
     * Lombok's SneakyThrows lets the checked Exceptions below escape without a throws clause, so
     * callers are not forced by the compiler to catch them.
     */
    @SneakyThrows
    public void uploadUserInfo(String session, UserInfo userInfo, Class<?> clazz, ResultCallback resultCallback) {
        if (session == null || "".equals(session)) {
            throw new Exception("session can't be empty");
        }
        // Optional field: null or empty skips the check, so only a present value must pass the
        // validator; because "".equals(null) is false, the null test still keeps null away from
        // Validator.
        if (!("".equals(userInfo.getPostCode())) && userInfo.getPostCode() != null
                && !Validator.isSixDigitCode(userInfo.getPostCode())) {
            throw new Exception("postcode format error");
        }

        if (!("".equals(userInfo.getBirthday())) && userInfo.getBirthday() != null
                && !Validator.isValidDate(userInfo.getBirthday())) {
            throw new Exception("birthday format error");
        }

        // 性别: "0"/女, "1"/男, "2"/其他
        if (!("".equals(userInfo.getSex())) && userInfo.getSex() != null) {
            // Accepts either a digit code "0", "1", "2" or one of the three escaped text labels;
            // any other value, for example "M", throws.
            if (!("0".equals(userInfo.getSex()) || "1".equals(userInfo.getSex()) || "2".equals(userInfo.getSex())
                    || "\u7537".equals(userInfo.getSex()) || "\u5973".equals(userInfo.getSex())
                    || "\u5176\u4ed6".equals(userInfo.getSex()))) {
                throw new Exception("sex format error");
            } else {
                // Each text label is replaced in place by its digit code, so the server only ever
                // receives "0", "1" or "2", and a digit value passes through untouched.
                if ("\u5973".equals(userInfo.getSex())) {
                    userInfo.setSex("0");
                }
                if ("\u7537".equals(userInfo.getSex())) {
                    userInfo.setSex("1");
                }
                if ("\u5176\u4ed6".equals(userInfo.getSex())) {
                    userInfo.setSex("2");
                }
            }
        }

        // 证件类型: "0"/身份证, "1"/学生证, "2"/军人证, "3"/护照
        if (!("".equals(userInfo.getCertificateType())) && userInfo.getCertificateType() != null) {
            // Same scheme as sex but with four codes, "0" to "3"; a matching text label is
            // replaced by its digit below, which also changes the caller's UserInfo.
            if (!("0".equals(userInfo.getCertificateType()) || "1".equals(userInfo.getCertificateType())
                    || "2".equals(userInfo.getCertificateType()) || "3".equals(userInfo.getCertificateType())
                    || "\u8eab\u4efd\u8bc1".equals(userInfo.getCertificateType())
                    || "\u5b66\u751f\u8bc1".equals(userInfo.getCertificateType())
                    || "\u519b\u4eba\u8bc1".equals(userInfo.getCertificateType())
                    || "\u62a4\u7167".equals(userInfo.getCertificateType()))) {
                throw new Exception("certificateType format error");
            } else {
                if ("\u8eab\u4efd\u8bc1".equals(userInfo.getCertificateType())) {
                    userInfo.setCertificateType("0");
                }
                if ("\u5b66\u751f\u8bc1".equals(userInfo.getCertificateType())) {
                    userInfo.setCertificateType("1");
                }
                if ("\u519b\u4eba\u8bc1".equals(userInfo.getCertificateType())) {
                    userInfo.setCertificateType("2");
                }
                if ("\u62a4\u7167".equals(userInfo.getCertificateType())) {
                    userInfo.setCertificateType("3");
                }
            }
        }


        UpLoadInfoBean param = new UpLoadInfoBean();
        param.setSession(session);
        param.setPhoneInfo(new PhoneInfo(activity));
        param.setUserInfo(userInfo);

        String info = "";
        String json = JsonUtil.toJson(param);
        // An encryption failure is logged and rethrown here, so no request is built or sent.
        try {
            info = AesCrypto.encrypt(json, activity);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("param", info));
        params.add(new BasicNameValuePair("appID", appId));
        // The head icon path is added as a plain pair, under the same name MultipartRequest
        // receives as its file field, only when it is non-empty.
        if (!"".equals(userInfo.getHeadiconURL()) && userInfo.getHeadiconURL() != null) {
            Log.e("photopath6", userInfo.getHeadiconURL());
            params.add(new BasicNameValuePair("headiconURL", userInfo.getHeadiconURL()));
        }

        String url = "http://passport.example/userapi/appModefyUserInfoServlet";
        MultipartRequest multipartRequest = new MultipartRequest(activity, url, params, "headiconURL", clazz, resultCallback);
        multipartRequest.execute();

    }


}
