/*
 * Fills the message screen's expandable list from a parsed message reply. Each entry's title
 * becomes a group and its content the child stored under that title. A new adapter is then set on
 * the list.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.adapter.MessageAdapter;
import com.mitano.app.zhengzhou.bean.MessageBean;
import com.mitano.app.zhengzhou.bean.MessageData;

import java.util.List;

class MessageListResponseListener implements Response.Listener {
    final MessageActivity activity;

    MessageListResponseListener(MessageActivity activity) {
        this.activity = activity;
    }

    public void handleMessageList(MessageBean result) {
        if ("success".equals(result.getStatus())) {
            List<MessageData> list = result.getData();
            if (list != null && list.size() != 0) {
                for (MessageData bean : list) {
                    // Titles are appended to the existing groupTitles, so a second reply adds
                    // groups after the old ones. A repeated title adds another group, while its
                    // put replaces the earlier content.
                    activity.groupTitles.add(bean.getInfoTitle());
                    activity.childContents.put(bean.getInfoTitle(), bean.getInfoContent());
                }
            }

            // 设置数据，更新列表
            activity.messageAdapter = new MessageAdapter(activity.context, activity.groupTitles,
                            activity.childContents);
            // The adapter is rebuilt even when the reply has no entries, and it then shows
            // whatever groups were already held.
            activity.expandableList.setAdapter(activity.messageAdapter);
        }
    }

    @Override
    public void onResponse(Object o) {
        MessageBean result = (MessageBean) o;
        handleMessageList(result);
    }
}
