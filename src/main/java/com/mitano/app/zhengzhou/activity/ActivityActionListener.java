/*
 * Turns a successful activity-list reply into the main screen's event state. It rebuilds the
 * activity's eventList from every returned entry, then fills four fixed image-and-title slots from
 * the first four entries. Volley hands the parsed bean to onResponse, which casts it and passes it
 * to handleActivityActions. EventBallotClickListener0 to 3 later read eventList by index 0 to 3,
 * so the order of entries here decides which entry each slot opens.
 */
package com.mitano.app.zhengzhou.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.ActivityActionBean;
import com.mitano.app.zhengzhou.bean.ActivityActionData;
import com.mitano.app.zhengzhou.bean.EventBean;

import java.util.ArrayList;
import java.util.List;

class ActivityActionListener implements Response.Listener {
    final MainActivity activity;

    ActivityActionListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Any exception while filling the slots is caught below and only printed, so a partial update
     * stays on screen. For example, with three entries, slots one to three are filled, then
     * data.get(3) throws before any hide check runs.
     */
    public void handleActivityActions(ActivityActionBean result) {
        try {
            // A status other than success leaves eventList and all four slots untouched.
            if ("success".equals(result.getStatus())) {
                List<ActivityActionData> data = result.getData();
                // A fresh list replaces the old one on each success reply, so entries from an
                // earlier reply never remain. With null or empty data the list stays empty.
                activity.eventList = new ArrayList<EventBean>();

                if (data != null && data.size() > 0) {
                    for (ActivityActionData action : data) {
                        EventBean eventBean = new EventBean();
                        eventBean.setBallotId(action.getBallotId());
                        eventBean.setBallotTitle(action.getBallotTitle());
                        eventBean.setBallotContent(action.getBallotContent());
                        eventBean.setBallotType(action.getBallotType());
                        eventBean.setImgUrl(action.getImgUrl());
                        activity.eventList.add(eventBean);
                    }
                }

                // Image paths arrive relative and get the portal host prefixed. Each entry's
                // ballot id goes into firstBallotId, secondBallotId, thirdBallotId and
                // fourthBallotId, in slot order.
                activity.firstImage.setImageUrl("http://city-portal.example" + data.get(0)
                                .getTopimgUrl(),
                        activity.imageLoader);
                activity.firstTitle.setText(data.get(0).getName());
                activity.firstBallotId = data.get(0).getBallotId();
                activity.secondImage.setImageUrl("http://city-portal.example" + data.get(1).getTopimgUrl(),
                        activity.imageLoader);
                activity.secondTitle.setText(data.get(1).getName());
                activity.secondBallotId = data.get(1).getBallotId();
                activity.thirdImage.setImageUrl("http://city-portal.example" + data.get(2).getTopimgUrl(),
                        activity.imageLoader);
                activity.thirdTitle.setText(data.get(2).getName());
                activity.thirdBallotId = data.get(2).getBallotId();
                activity.fourthImage.setImageUrl("http://city-portal.example" + data.get(3).getTopimgUrl(), activity
                                .imageLoader);
                activity.fourthTitle.setText(data.get(3).getName());
                activity.fourthBallotId = data.get(3).getBallotId();

                // A slot's layout is hidden only when both its image path and its name are empty;
                // either one alone keeps it visible. The image URL was already set above, even for
                // a slot hidden here.
                if (TextUtils.isEmpty(data.get(0).getTopimgUrl()) && TextUtils.isEmpty(data.get(0)
                                .getName())) {
                    activity.findViewById(R.id.first_event_ll).setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(data.get(1).getTopimgUrl()) && TextUtils.isEmpty(data.get(1)
                                .getName())) {
                    activity.findViewById(R.id.second_event_ll).setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(data.get(2).getTopimgUrl()) && TextUtils.isEmpty(data.get(2)
                                .getName())) {
                    activity.findViewById(R.id.third_event_ll).setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(data.get(3).getTopimgUrl()) && TextUtils.isEmpty(data.get(3)
                                .getName())) {
                    activity.findViewById(R.id.fourth_event_ll).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object o) {
        // The cast sits outside the try block, so a reply of any other type throws
        // ClassCastException here instead of being printed.
        ActivityActionBean result = (ActivityActionBean) o;
        handleActivityActions(result);
    }
}
