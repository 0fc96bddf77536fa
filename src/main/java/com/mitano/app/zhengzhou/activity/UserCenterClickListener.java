/*
 * Routes clicks on the user center screen: back closes it, share opens SetingActivity and account
 * opens MessageActivity. The other three depend on AppController.sessionToken: btn_ok starts login
 * for a result or logs out, while btn_reset_password opens ModifypwdActivity and avatar opens the
 * photo chooser, the last two only when the user is logged in.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.PhotoChooserDialog;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class UserCenterClickListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.share:
                Intent settingsIntent = new Intent(activity.context,
                        SetingActivity.class);
                activity.startActivity(settingsIntent);
                break;
            case R.id.btn_ok:
                // With no token, login is started for a result with request code 100, which the
                // activity's result handling must match; with a token the same button logs out
                // instead.
                if (TextUtils.isEmpty(AppController.sessionToken)) {
                    Intent intent = new Intent(activity,
                            LoginActivity.class);
                    activity.startActivityForResult(intent, 100);

                } else {
                    activity.logout();
                }
                break;
            case R.id.btn_reset_password:
                // An empty or null token counts as logged out, so the password and avatar cases
                // toast please_login instead of acting.
                if (TextUtils.isEmpty(AppController.sessionToken)) {
                    ToastUtil.show(activity.context,
                            activity.getString(R.string.please_login));
                } else {
                    Intent modifyPasswordIntent = new Intent(activity.context,
                            ModifypwdActivity.class);
                    activity.startActivity(modifyPasswordIntent);
                }
                break;
            case R.id.avatar:
                if (TextUtils.isEmpty(AppController.sessionToken)) {
                    ToastUtil.show(activity.context,
                            activity.getString(R.string.please_login));
                } else {
                    // The dialog reports its choice to the activity's cropListener.
                    new PhotoChooserDialog(activity.context,
                            activity.cropListener).show();
                }
                break;
            case R.id.account:
                Intent messageIntent = new Intent(activity.context,
                        MessageActivity.class);
                activity.startActivity(messageIntent);
                break;
        }
    }
}
