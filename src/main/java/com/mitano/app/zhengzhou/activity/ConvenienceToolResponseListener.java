/*
 * Receives the parsed tool list from Volley. When the status is "success", it hides the progress
 * view and builds a new adapter for the activity's grid, sized to the screen width.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.adapter.ConvenienceToolAdapter;
import com.mitano.app.zhengzhou.bean.ConvenienceToolBean;
import com.mitano.app.zhengzhou.upload.PhotoUtils;

class ConvenienceToolResponseListener implements
		Listener<ConvenienceToolBean> {
	final ConvenienceToolActivity activity;

	ConvenienceToolResponseListener(ConvenienceToolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ConvenienceToolBean response) {
		if ("success".equals(response.getStatus())) {
			activity.progress.setVisibility(View.GONE);
			// Status and data are copied into a fresh bean, which the adapter then reads. Any
			// status other than "success" changes nothing on screen.
			activity.toolBean = new ConvenienceToolBean();
			activity.toolBean.setStatus(response.getStatus());
			activity.toolBean.setData(response.getData());
			activity.adapter = new ConvenienceToolAdapter(
					PhotoUtils.getScreenWidth(activity),
					activity.context, activity.toolBean);
			activity.toolGrid.setAdapter(activity.adapter);
		}
	}
}
