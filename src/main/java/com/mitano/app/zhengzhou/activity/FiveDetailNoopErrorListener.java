/*
 * Error listener that ignores failures; a request using it leaves the screen exactly as it was
 * when the failure arrives.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class FiveDetailNoopErrorListener implements ErrorListener {
	final FiveDeatilZhengzhouActivity activity;

	FiveDetailNoopErrorListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
}
