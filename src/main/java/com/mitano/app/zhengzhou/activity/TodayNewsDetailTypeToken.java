/*
 * Subclassing TypeToken captures TodayNewsDetailBean as the type Gson parses detail data into;
 * owner records the listener that created it.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.TodayNewsDetailBean;
import com.google.gson.reflect.TypeToken;

class TodayNewsDetailTypeToken extends TypeToken<TodayNewsDetailBean> {
    final TodayNewsDetailListener owner;

    TodayNewsDetailTypeToken(TodayNewsDetailListener handler) {
        owner = handler;
    }
}
