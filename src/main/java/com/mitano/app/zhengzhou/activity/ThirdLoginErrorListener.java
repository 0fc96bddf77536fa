/*
 * Shows the generic data error toast when the third-party login request fails. The login screen
 * stays open so the user can try again.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class ThirdLoginErrorListener implements Response.ErrorListener {

	final LoginActivity activity;

	ThirdLoginErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ToastUtil.show(activity.context, R.string.msg_data);
	}

}
