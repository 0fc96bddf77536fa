package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.EventBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<EventBean> available to Gson at runtime.
 */
class EventBeanTypeToken extends TypeToken<List<EventBean>> {
    final NewsListResponseListener2 listener;

    EventBeanTypeToken(NewsListResponseListener2 listener) {
        super();
        this.listener = listener;
    }
}
