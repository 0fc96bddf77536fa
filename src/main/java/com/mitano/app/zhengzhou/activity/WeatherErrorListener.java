/*
 * Shows the weather-failure toast when the weather request fails. temperatureText is not touched,
 * so it keeps its earlier visibility and text.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class WeatherErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    WeatherErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ToastUtil.show(activity.context, R.string.get_weather_fail);
    }
}
