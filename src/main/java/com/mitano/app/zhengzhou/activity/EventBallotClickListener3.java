/*
 * Opens the fourth event slot by passing openEvent the ballot type of entry 3. eventList must hold
 * at least four entries.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

class EventBallotClickListener3 implements View.OnClickListener {
    final MainActivity activity;

    EventBallotClickListener3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEvent(activity.eventList.get(3).getBallotType(), 3);
    }
}
