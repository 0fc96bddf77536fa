/*
 * Turns the change-password reply into a message and decides whether the screen closes; onResponse
 * passes every reply to handleChangePasswordResponse.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.lib_userplatform.bean.ChangePasswordResponseCode;
import com.mitano.lib_userplatform.common.MessageUtil;

class ChangePasswordListener implements Response.Listener<ChangePasswordResponseCode> {
    final ModifypwdActivity activity;

    ChangePasswordListener(ModifypwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(ChangePasswordResponseCode response) {
        this.handleChangePasswordResponse(response);
    }

    public void handleChangePasswordResponse(ChangePasswordResponseCode response) {
        // State "0" closes the screen and adds a reminder to remember the new password; any other
        // state leaves the screen open for another try.
        if("0".equals(response.getState())) {
            this.activity.finish();
            MessageUtil.showMessage(this.activity.context, response.getMessage() + ",请牢记新密码");
        }
        else if("-3".equals(response.getState())) {
            // State "-3" appends the password rules: letters, digits and special symbols,
            // case-sensitive, 8 to 20 characters.
            MessageUtil.showMessage(this.activity.context, response.getMessage() + ",密码由字母、数字、特殊符号组成，区分字母大小写，长度在8-20位");
        }
        else {
            MessageUtil.showMessage(this.activity.context, response.getMessage());
        }
    }
}
