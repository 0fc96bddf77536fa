/*
 * Gson type token for List<PrizeBean>, which UserEventListener uses to parse the prizedata string;
 * the outer field is only stored.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.PrizeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PrizeListTypeToken extends TypeToken<List<PrizeBean>> {
    final UserEventListener outer;

    PrizeListTypeToken(UserEventListener userEventListener) {
        this.outer = userEventListener;
    }
}
