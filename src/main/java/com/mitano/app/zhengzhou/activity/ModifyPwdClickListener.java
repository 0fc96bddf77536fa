/*
 * Routes clicks on the change-password screen: the back bar closes it, the other listed id submits
 * the new password, and any other id does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class ModifyPwdClickListener implements View.OnClickListener {
    final ModifypwdActivity activity;

    ModifyPwdClickListener(ModifypwdActivity activity) {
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
            case 2131624050: {
                this.activity.submitNewPassword();
            }
        }
    }
}
