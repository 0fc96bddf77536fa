/*
 * Routes the login screen's buttons by view id. Weibo and QQ start their third-party logins, the
 * login button runs the normal login, register and forgot-password open their screens, and back
 * closes the activity.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

import com.mitano.app.zhengzhou.R;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_weibo_login:
                // 新浪微博登录
                activity.startWeiboSso();
                break;
            case R.id.button_qq_login:
                // QQ登录
                activity.startQqLogin();
                break;
            case R.id.button_login:
                activity.login();
                break;
            case R.id.register_button:

                // 跳转到注册页面
                Intent intent = new Intent(activity, RegisterActivity.class);
                // Started for a result with request code 1, so the result comes back to the login
                // activity's onActivityResult under that code.
                activity.startActivityForResult(intent, 1);
                break;
            case R.id.button_back:
                activity.finish();
                break;
            case R.id.forget_password:
                // 找回密码
                Intent findPasswordIntent = new Intent(activity.context, FindPasswordActivity.class);
                // Unlike registration, password recovery is started without expecting a result.
                activity.startActivity(findPasswordIntent);
                break;
            default:
                break;
        }
    }
}
