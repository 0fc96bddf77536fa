package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final SetingActivity activity;

    SettingClickListener(SetingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Three view ids are handled here. Clicks from any other view do nothing.
        switch(v.getId()) {
            case 2131624135: {
                this.activity.showConfirmDialog();
                break;
            }
            case 2131624138: {
                // The intent is created with the activity context and only for the About screen.
                intent = new Intent(this.activity.context, AboutActivity.class);
                this.activity.startActivity(intent);
                break;
            }
            case 2131624242: {
                this.activity.finish();
            }
        }
    }
}
