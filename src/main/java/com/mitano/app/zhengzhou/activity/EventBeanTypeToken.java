/*
 * Subclasses TypeToken so the List<EventBean> type survives erasure and Gson can parse a JSON
 * array into EventBean objects.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.EventBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class EventBeanTypeToken extends TypeToken<List<EventBean>> {
    final MyNewsListResponseListener listener;

    EventBeanTypeToken(MyNewsListResponseListener listener) {
        super();
        this.listener = listener;
    }
}
