/*
 * Gson TypeToken for List<TodayNewsData>, used to parse the cached news list; owner records the
 * error handler that created it.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.TodayNewsData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TodayNewsTypeToken extends TypeToken<List<TodayNewsData>> {
    final TodayNewsErrorHandler owner;

    TodayNewsTypeToken(TodayNewsErrorHandler handler) {
        owner = handler;
    }
}
