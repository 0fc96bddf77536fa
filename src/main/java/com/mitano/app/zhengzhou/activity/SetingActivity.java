/*
 * Settings screen with a push switch, a clear-cache action and an exit entry. The switch's
 * starting state comes from the stored "tagtoken" config, and its changes go to
 * SettingCheckedListener. saveToken posts the device's push registration id with an action value
 * to the server through Volley. showConfirmDialog asks before clearing, and clearCache wipes both
 * the ACache store and the read-news records.
 */
package com.mitano.app.zhengzhou.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.MessageTokenBean;
import com.mitano.app.zhengzhou.database.NewsStateHelper;
import com.mitano.app.zhengzhou.upload.ACache;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

public class SetingActivity extends TokenActivity {

	private ACache cacheStore;

	private AlertDialog.Builder dialogBuilder;

	// Response Listener
	private Response.Listener<MessageTokenBean> tokenListener = new TokenResponseListener(this);

	private Response.ErrorListener tokenErrorListener = new TokenErrorListener(this);

	/**
	 * The query is built as action=<action>&token=<registration id>&type=2 and sent as a POST with
	 * no body params. pushAgent is set in TokenActivity.onCreate, so this must not run before
	 * that. The parsed reply goes to tokenListener or tokenErrorListener.
	 */
	final void saveToken(String action) {
		String encodeQuery = "action=" + action + "&token=" + pushAgent.getRegistrationId() + "&type=2";
		GsonRequest<MessageTokenBean> tokenRequest = new GsonRequest<MessageTokenBean>(Request.Method.POST,
				"http://news.example/saveToken?" + encodeQuery, null, MessageTokenBean.class,
				tokenListener, tokenErrorListener);
		VolleyManager.getInstance().addToRequestQueue(tokenRequest);
	}

	private View.OnClickListener clickListener = new SettingClickListener(this);

	private void initTitle() {
		((TextView) findViewById(R.id.top_title)).setText(R.string.setting);
		findViewById(R.id.back).setOnClickListener(clickListener);
	}

	private Switch pushSwitch;

	private void initSwitch() {
		pushSwitch = (Switch) findViewById(R.id.sw_push);
		String tagToken = PrefsUtils.getConfig(context, "tagtoken");
		// Only the exact values "success" and "fail" change the switch; a missing or other value
		// leaves the layout's default.
		if ("success".equals(tagToken)) {
			pushSwitch.setChecked(true);
		}
		if ("fail".equals(tagToken)) {
			pushSwitch.setChecked(false);
		}
		// The listener is attached after the initial setChecked calls so restoring the saved state
		// does not fire it.
		pushSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this));
		// Bind the ClickListener to cleanCache Button
		findViewById(R.id.tv_clean).setOnClickListener(clickListener);
		findViewById(R.id.tv_exit).setOnClickListener(clickListener);
	}

	final void clearCache() {
		// cacheStore is set only at the end of onCreate, so this must not run earlier.
		cacheStore.clear();
		NewsStateHelper newsState = new NewsStateHelper(context);
		newsState.clearNews();
		ToastUtil.show(context, R.string.clearSuccess);
	}

	protected void showConfirmDialog() {
		// A new builder is made on each call; Yes goes to SettingConfirmListener and No to
		// DialogDismissListener.
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setMessage(R.string.isClearCache);
		dialogBuilder.setTitle(R.string.clearCache);
		dialogBuilder.setPositiveButton(android.R.string.yes, new SettingConfirmListener(this));
		dialogBuilder.setNegativeButton(android.R.string.no, new DialogDismissListener(this));
		dialogBuilder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seting);
		initTitle();
		initSwitch();
		cacheStore = ACache.getInstance(context);
	}
}
