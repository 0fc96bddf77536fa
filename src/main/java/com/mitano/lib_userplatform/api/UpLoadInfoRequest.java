/*
 * Public entry point for uploading changed user info. Each send makes a UserInfoUploader from the
 * activity and app id and passes on the session, the UserInfo, a result class and a
 * ResultCallback. It declares no checked exception, and its results come through the
 * ResultCallback rather than Volley listeners.
 */
package com.mitano.lib_userplatform.api;

import android.app.Activity;

import com.mitano.lib_userplatform.bean.UserInfo;
import com.mitano.lib_userplatform.common.ResultCallback;

/**
 * 上传用户信息-发送请求。
 *
 */

public class UpLoadInfoRequest {
    /**
     * 发送用户信息上传网络请求。
     *
     * @param activity    调用该方法的Activity
     * @param appId       申请的appId
     * @param session     登录成功获取的session
     * @param userInfo    用户信息修改实体
     * @param type        上传结果回调的类对象
     * @param callback    上传数据的回调结果
     */
    public void send(Activity activity, String appId, String session, UserInfo userInfo, Class<?> type, ResultCallback callback) {
        UserInfoUploader userInfoUploader = new UserInfoUploader(activity, appId);
        userInfoUploader.uploadUserInfo(session,userInfo, type, callback);
    }

}
