/*
 * Saves the switch state through saveToken: checked passes "0" and unchecked passes "1", so the
 * stored value is the inverse of the checked flag.
 */
package com.mitano.app.zhengzhou.activity;

import android.widget.CompoundButton;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SetingActivity activity;

    SettingCheckedListener(SetingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            this.activity.saveToken("0");
        }
        else {
            this.activity.saveToken("1");
        }
    }
}
