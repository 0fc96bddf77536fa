/*
 * Turns one page of FiveZhengzhouBean data into rows of FiveZhengzhouActivity's list. It reads the
 * activity's page field to choose between replacing and appending. It writes back the shared
 * newsList and adapter fields. Nothing here changes page, so the caller sets it before each
 * request.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.FiveZhengzhouAdapter;
import com.mitano.app.zhengzhou.bean.FiveZhengzhouBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class FiveListResponseListener implements Response.Listener<FiveZhengzhouBean> {

	final FiveZhengzhouActivity activity;

	FiveListResponseListener(FiveZhengzhouActivity activity) {
		this.activity = activity;
	}

	/**
	 * Page 1 replaces the list and builds a new adapter. Later pages append to the list and only
	 * notify, so they rely on an adapter from an earlier page-1 load.
	 */
	public void handleNewsList(FiveZhengzhouBean response) {
		// Any exception, such as null data or a later page arriving before any adapter exists, is
		// printed and dropped, so this callback never throws back into Volley.
		try {
			if ("success".equals(response.getStatus())) {
				// An empty page only shows a toast and leaves the loading view and the list
				// unchanged. A status other than "success" does nothing.
				if (response.getData().size() == 0) {
					ToastUtil.show(activity.context, R.string.no_data);
				} else {
					activity.loadingView.setVisibility(View.GONE);
					if (activity.page == 1) {
						// The response's own list object becomes the activity's list, so later
						// pages grow that same object in place.
						activity.newsList = response.getData();
						activity.adapter = new FiveZhengzhouAdapter(activity.context, activity.newsList, activity.loadMoreCallback);
						activity.listView.setAdapter(activity.adapter);
					} else {
						activity.newsList.addAll(response.getData());
						activity.adapter.notifyDataSetChanged();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResponse(FiveZhengzhouBean response) {
		handleNewsList(response);
	}
}
