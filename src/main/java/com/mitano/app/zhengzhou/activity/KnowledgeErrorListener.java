/*
 * Handles a failed knowledge list request by hiding the loading view and showing the generic data
 * error toast.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class KnowledgeErrorListener implements Response.ErrorListener {

	final KnowledgeActivity activity;

	KnowledgeErrorListener(KnowledgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Hidden first so the spinner does not stay up after a Volley error.
		activity.loadingView.setVisibility(View.GONE);
		ToastUtil.show(activity.context, R.string.msg_data);

	}

}
