package com.mitano.app.zhengzhou.activity;

import android.view.View;

/**
 * Handles two view ids. Clicks from any other view do nothing.
 */
class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case 2131624037: {
                this.activity.finish();
                break;
            }
            // This is the last case, so the missing break has no effect.
            case 2131624132: {
                this.activity.doRegister();
            }
        }
    }
}
