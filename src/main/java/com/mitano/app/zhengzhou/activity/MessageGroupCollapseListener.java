/*
 * On each group collapse, once the adapter exists, this starts LoadNewsIdsTask and asks the
 * adapter to redraw. A collapse before the list has loaded does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import android.widget.ExpandableListView;

class MessageGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final MessageActivity activity;

    MessageGroupCollapseListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        if (activity.messageAdapter != null) {
            new LoadNewsIdsTask(activity).execute("");
            activity.messageAdapter.notifyDataSetChanged();
        }
    }
}
