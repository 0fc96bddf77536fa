/*
 * Handles clicks on the splash screen: the enter button moves on to the main screen, and any other
 * view jumps the pager to the page in its tag and moves the dots to match.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

import com.mitano.app.zhengzhou.R;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashClickListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if(view.getId() == R.id.bt_enter) {
            intent = new Intent();
            intent.setClass(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            // Finishing removes the splash from the back stack, so back from MainActivity does not
            // return here.
            this.activity.finish();
        }
        else {
            // The view's tag holds the page index it stands for.
            int position = ((Integer)view.getTag()).intValue();
            this.activity.selectPage(position);
            this.activity.updateDots(position);
        }
    }
}
