/*
 * Records whether the server saved the token, by writing "success" or "fail" under the "tagtoken"
 * preference.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.bean.MessageTokenBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

class TokenResponseListener implements Response.Listener<MessageTokenBean> {
    final SetingActivity activity;

    TokenResponseListener(SetingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(MessageTokenBean response) {
        this.handleTokenResponse(response);
    }

    public void handleTokenResponse(MessageTokenBean bean) {
        // Success is judged only by an exact match of the message that says the token was saved;
        // any other message, including other wording, counts as "fail".
        if("保存Token成功".equals(bean.getMessage())) {
            PrefsUtils.putConfig(this.activity.context, "tagtoken", "success");
        }
        else {
            PrefsUtils.putConfig(this.activity.context, "tagtoken", "fail");
        }
    }
}
