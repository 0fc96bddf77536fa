/*
 * Opens the first event slot by passing openEvent the ballot type of entry 0. eventList must hold
 * an entry at index 0 before a click.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

class EventBallotClickListener0 implements View.OnClickListener {
    final MainActivity activity;

    EventBallotClickListener0(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0标识第一
        activity.openEvent(activity.eventList.get(0).getBallotType(), 0);
    }
}
