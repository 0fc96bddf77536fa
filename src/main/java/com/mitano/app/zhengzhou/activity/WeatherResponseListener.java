/*
 * Reads one temperature from a weather JSON reply and shows it in the main screen's temperature
 * label, making the label visible.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class WeatherResponseListener implements Response.Listener {
    final MainActivity activity;

    WeatherResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    public void handleWeatherResponse(JSONObject jsonObject) {
        try {
            // getString throws if Status is missing. A status other than success leaves the label
            // unchanged.
            String status = jsonObject.getString("Status");
            if ("success".equals(status)) {
                JSONObject ffObject = jsonObject.getJSONObject("ff");
                JSONObject fObject = ffObject.getJSONObject("f");
                JSONArray f1Array = fObject.getJSONArray("f1");
                // Only the first forecast entry in f1 is used, and an empty f1 array throws here.
                JSONObject forecast = f1Array.getJSONObject(0);
                Date date = new Date(System.currentTimeMillis());
                String temperature;
                // getHours uses local time, so from 20:00 onward fd is read and before that fc.
                // For example, at 20:15 fd is read and at 19:30 fc is read.
                if (date.getHours() > 19) {
                    temperature = forecast.getString("fd");
                } else {
                    temperature = forecast.getString("fc");
                }

                // A value of exactly "0" from either field falls back to fc. A zero fd at night
                // therefore shows fc, while a zero fc stays 0.
                if ("0".equals(temperature)) {
                    temperature = forecast.getString("fc");
                }

                activity.temperatureText.setVisibility(View.VISIBLE);
                activity.temperatureText.setText("温度:" + temperature + "℃");
            }
        } catch (Exception e) {
            // Any missing key or wrong type ends up here, and the label keeps its earlier state.
            System.out.println("Error:" + e);
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object o) {
        JSONObject jsonObject = (JSONObject) o;
        handleWeatherResponse(jsonObject);
    }
}
