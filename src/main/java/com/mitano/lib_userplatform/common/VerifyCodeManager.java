/*
 * Singleton that wires a code field, a send button and a phone field to code requests and to the
 * shared countdown. setup stores the views, app id and code type and attaches the click handler,
 * and setPhoneInput must come after it. attach resyncs the button when a screen returns, and
 * startCountdown runs after a successful send. The package's listener classes read its fields
 * directly.
 */
package com.mitano.lib_userplatform.common;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.mitano.lib_userplatform.ColorRes;
import com.mitano.lib_userplatform.StringRes;
import com.mitano.lib_userplatform.api.VerifyCodeRequest;
import com.mitano.lib_userplatform.bean.VerifyResponseResponseCode;

/**
 * 验证码 获取 验证
 */
public class VerifyCodeManager {

	/**
	 * One callback object lives for the manager's lifetime, so addListener's duplicate check and
	 * removeListener both match it.
	 */
	private CountdownCallback countdownListener = new ButtonCountdownListener(this);
	TextView sendButton;
	TextView phoneInput;

	private EditText codeInput;
	private View.OnClickListener clickListener = new SendCodeClickListener(this);

	int type;
	String appId;
	String phone;
	VerifyCodeRequest request;
	Activity activity;

	Response.Listener<VerifyResponseResponseCode> successListener = new SendCodeResponseListener(
			this);

	Response.ErrorListener errorListener = new SendCodeErrorListener(this);

	private static volatile VerifyCodeManager instance;

	public static VerifyCodeManager getInstance() {
		if (instance == null) {
			synchronized (VerifyCodeManager.class) {
				if (instance == null) {
					instance = new VerifyCodeManager();
				}
			}
		}
		return instance;
	}

	private VerifyCodeManager() {
	}

	private void initViews(EditText code, Button send, Activity activity, String appid) {
		reset();
		this.appId = appid;
		this.activity = activity;
		codeInput = code;
		sendButton = send;
		sendButton.setOnClickListener(clickListener);
		request = new VerifyCodeRequest();
	}

	private void reset() {
		phoneInput = null;
		phone = "";
	}

	/**
	 * Requires setup first, since it touches sendButton. While a countdown runs, it disables the
	 * button and shows the remaining seconds, so a returning screen matches the countdown.
	 */
	public void attach(Activity activity) {
		this.activity = activity;
		CountdownManager.getInstance().addListener(countdownListener);
		if (CountdownManager.getInstance().isRunning()) {
			sendButton.setEnabled(false);
			sendButton.setText(CountdownManager.getInstance().getRemainingSeconds()
					+ "s后重新获取");
			sendButton
					.setBackgroundColor(activity.getResources().getColor(ColorRes.grey));
		} else {
			sendButton.setEnabled(true);
			sendButton.setText(StringRes.get_authcode);
		}
	}

	/**
	 * 数据设置
	 * 
	 * @param code
	 * @param send
	 * @param activity
	 * @param type
	 * @param appid
	 */
	public void setup(EditText code, Button send, Activity activity, int type,
			String appid) {
		this.type = type;
		initViews(code, send, activity, appid);
	}

	public void setPhoneInput(TextView input) {
		phoneInput = input;
	}

	/**
	 * 获取输入的验证码
	 */
	public String getCode() {
		return codeInput.getText().toString();
	}

	/**
	 * Only checks that the code field is not empty; it does not compare the code with anything.
	 */
	public boolean checkCode() {
		boolean flag = false;
		// 验证码不能为空
		if ("".equals(codeInput.getText().toString())) {
			Toast.makeText(activity, activity.getString(StringRes.please_input_authcode),
					Toast.LENGTH_SHORT).show();
		} else {
			flag = true;
		}

		return flag;
	}

	/**
	 * The static listener list holds the callback, and through it this manager and its button,
	 * until it is removed here.
	 */
	public void removeListener() {
		CountdownManager.getInstance().removeListener(countdownListener);
	}

	public void startCountdown() {
		// Starts after 100 ms and ticks every second. start is ignored while a countdown is
		// already running, but the listener is still added.
		CountdownManager.getInstance().addListener(countdownListener)
				.start(100, 1000L * 1);
	}
}
