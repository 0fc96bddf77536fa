/*
 * Opens the second event slot by passing openEvent the ballot type of entry 1. eventList must hold
 * at least two entries.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

class EventBallotClickListener1 implements View.OnClickListener {
    final MainActivity activity;

    EventBallotClickListener1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEvent(activity.eventList.get(1).getBallotType(), 1);
    }
}
