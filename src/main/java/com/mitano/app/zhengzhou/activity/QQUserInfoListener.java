/*
 * Receives QQ user info after login and completes a third-party login of type "QQ" using the saved
 * openid, the nickname and the avatar URL.
 */
package com.mitano.app.zhengzhou.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import com.mitano.app.zhengzhou.upload.ToastUtil;

class QQUserInfoListener implements IUiListener {

    final LoginActivity activity;

    QQUserInfoListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the user-info request shows nothing and sends no login.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object response) {
        // 成功获取
        JSONObject jobj = (JSONObject) response;
        try {
            // 获取用户昵称
            String userName = jobj.getString("nickname");
            // figureurl_qq_2 is the field taken as the avatar URL.
            String imageUrl = jobj.getString("figureurl_qq_2");
            // 第三方登陆

            activity.thirdPartyLogin("QQ", activity.qqOpenId, userName, imageUrl);
        } catch (JSONException e) {
            // A missing field stops here with only a printed trace, so no login request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError error) {
        ToastUtil.show(activity.context, error.errorMessage);
    }

}
