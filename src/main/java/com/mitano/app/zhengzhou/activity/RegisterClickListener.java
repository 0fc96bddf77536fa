/*
 * Routes clicks on the register screen: the back bar closes it and the register button calls
 * doRegister; any other view id is ignored.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.ll_top_back: {
                this.activity.finish();
                break;
            }
            case R.id.btn_register: {
                this.activity.doRegister();
            }
        }
    }
}
