/*
 * Marks a message as read by its title when its group header is tapped.
 */
package com.mitano.app.zhengzhou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

class MessageGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MessageActivity activity;

    MessageGroupClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        String messageTitle = activity.groupTitles.get(groupPosition);
        if (!TextUtils.isEmpty(messageTitle)) {
            activity.markRead(messageTitle);
        }
        // Returning false leaves the click unconsumed, so the list still expands or collapses the
        // group. Groups with an empty title are not marked.
        return false;
    }
}
