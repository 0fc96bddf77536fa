/*
 * Opens the third event slot by passing openEvent the ballot type of entry 2. eventList must hold
 * at least three entries.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

class EventBallotClickListener2 implements View.OnClickListener {
    final MainActivity activity;

    EventBallotClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEvent(activity.eventList.get(2).getBallotType(), 2);
    }
}
