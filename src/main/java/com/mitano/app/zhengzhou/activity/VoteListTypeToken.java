/*
 * Gson type token for List<VoteBean>, which UserEventListener uses to parse the data string; the
 * outer field is only stored.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.VoteBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class VoteListTypeToken extends TypeToken<List<VoteBean>> {
    final UserEventListener outer;

    VoteListTypeToken(UserEventListener userEventListener) {
        this.outer = userEventListener;
    }
}
