/*
 * Gson type token whose subclass carries List<ChinaNewData>, so getType() yields the full generic
 * type despite erasure; the stored outer listener is not read here.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.bean.ChinaNewData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChinaNewsTypeToken extends TypeToken<List<ChinaNewData>> {
    final ChinaNewsErrorListener outer;

    ChinaNewsTypeToken(ChinaNewsErrorListener chinaNewsErrorListener) {
        this.outer = chinaNewsErrorListener;
    }
}
