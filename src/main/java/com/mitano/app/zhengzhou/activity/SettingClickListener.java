/*
 * Routes clicks on the settings screen: tv_clean shows a confirm dialog, tv_exit opens
 * AboutActivity, back closes the screen, and other ids do nothing.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

import com.mitano.app.zhengzhou.R;

class SettingClickListener implements View.OnClickListener {
    final SetingActivity activity;

    SettingClickListener(SetingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch(v.getId()) {
            case R.id.tv_clean: {
                this.activity.showConfirmDialog();
                break;
            }
            case R.id.tv_exit: {
                // tv_exit starts AboutActivity and leaves the settings screen open beneath it.
                intent = new Intent(this.activity.context, AboutActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case R.id.back: {
                this.activity.finish();
            }
        }
    }
}
