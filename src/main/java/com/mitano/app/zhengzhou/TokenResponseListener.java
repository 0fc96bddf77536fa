/*
 * Callback for the token upload: only a state equal to "success" stores "success" under
 * "tagtoken"; anything else stores "fail".
 */
package com.mitano.app.zhengzhou;

import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.bean.MessageTokenBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

class TokenResponseListener implements Listener<MessageTokenBean> {
    final WelcomeActivity welcomeActivity;
    TokenResponseListener(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void onResponse(MessageTokenBean messageTokenBean) {
        // The literal is compared first, so a null state counts as failure.
        if ("success".equals(messageTokenBean.getState())) {
            PrefsUtils.putConfig(welcomeActivity.context, "tagtoken", "success");
            // Reads back the value just written and prints it to standard output.
            String token = PrefsUtils.getConfig(welcomeActivity.context,"tagtoken");
            System.out.println("token2="+token);
        } else {
            PrefsUtils.putConfig(welcomeActivity.context, "tagtoken", "fail");
        }
    }
}
