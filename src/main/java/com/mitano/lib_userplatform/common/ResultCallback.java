/*
 * Receives a request's outcome: a parsed result bean on success, otherwise onFailure with no
 * detail.
 */
package com.mitano.lib_userplatform.common;

import com.mitano.lib_userplatform.bean.BaseResultBean;

public interface ResultCallback {
	void onSuccess(BaseResultBean obj);

	void onFailure();
}
