/*
 * Handles the QQ login result. On success the openid is saved on the activity and user info is
 * requested with the activity's QQ token. A nonzero ret, a cancel or an error shows a toast
 * instead.
 */
package com.mitano.app.zhengzhou.activity;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class QQLoginListener implements IUiListener {

    // 登陆qq
    final LoginActivity activity;

    QQLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        ToastUtil.show(activity.context, R.string.authCancel);
    }

    @Override
    public void onComplete(Object response) {
        try {
            // A null response becomes the text "null", which fails to parse and ends in the catch
            // below.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // ret 0 is success. The openid is kept in qqOpenId and is later sent as the QQ id for
            // third-party login.
            if (0 == jsonObject.getInt("ret")) {
                // 返回成功
                activity.qqOpenId = jsonObject.getString("openid");
                // 获取用户的信息 昵称 和 头像
                QQToken mQQToken = activity.tencent.getQQToken();
                // The openid is set before this request so that a later callback reading qqOpenId,
                // as QQUserInfoListener does, finds it.
                UserInfo userInfo = new UserInfo(activity.context, mQQToken);
                userInfo.getUserInfo(activity.qqListener);
            } else {
                // The auth-failed text is followed directly by the server's msg field.
                String fail = activity.getResources().getText(R.string.authFailed) + jsonObject.getString("msg");
                ToastUtil.show(activity.context, fail);
            }
        } catch (JSONException e) {
            // Missing keys or unparsable JSON are only printed. The user sees no toast and the
            // login stops here.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError error) {

        ToastUtil.show(activity.context, error.errorMessage);
    }

}
