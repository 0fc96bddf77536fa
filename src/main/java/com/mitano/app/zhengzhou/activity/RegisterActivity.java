/*
 * Registers a user by phone number, password and verification code. The views are bound to the
 * shared VerifyCodeManager singleton, which is given the code field and send button. The activity
 * attaches to it on resume and removes its listener on pause. doRegister validates locally, then
 * sends a RegisterRequest whose result goes to the response and error listener objects.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.lib_userplatform.api.RegisterRequest;
import com.mitano.lib_userplatform.bean.RegisterResponseCode;
import com.mitano.lib_userplatform.common.MessageUtil;
import com.mitano.lib_userplatform.common.Validator;
import com.mitano.lib_userplatform.common.VerifyCodeManager;

public class RegisterActivity extends TokenActivity {

	public EditText phoneEditText;
	public EditText passwordEditText;
	public Button submitButton;
	public EditText codeEditText;
	public Button sendCodeButton;

	private View.OnClickListener clickListener = new RegisterClickListener(this);

	private void initViews() {
		phoneEditText = (EditText) findViewById(R.id.register_phone);
		passwordEditText = (EditText) findViewById(R.id.register_password);
		submitButton = (Button) findViewById(R.id.btn_register);
		submitButton.setOnClickListener(clickListener);
		codeEditText = (EditText) findViewById(R.id.register_code);
		sendCodeButton = (Button) findViewById(R.id.btn_reg_code);
		sendCodeButton.setOnClickListener(clickListener);
		// binding VerifyCodeManager
		VerifyCodeManager.getInstance().setup(codeEditText, sendCodeButton, activity, 1, "zhengzhou");
		// setup runs only after the views are found, since it is handed the code field and send
		// button; setPhoneInput then tells the manager which field holds the number.
		VerifyCodeManager.getInstance().setPhoneInput(phoneEditText);
	}

	private Response.Listener<RegisterResponseCode> registerListener = new RegisterResponseListener(this);

	private Response.ErrorListener registerErrorListener = new RegisterErrorListener(this);

	/**
	 * Checks run in order and stop at the first failure with a message: empty phone, phone that
	 * fails Validator.isPhoneNumber, empty password, password that fails isAlphanumericPassword.
	 * Only then is the code read and checked; when checkCode returns false nothing is sent and
	 * doRegister shows no message of its own.
	 */
	final void doRegister() {
		String username = phoneEditText.getText().toString();
		String password = passwordEditText.getText().toString();
		if (TextUtils.isEmpty(username)) {
			MessageUtil.showMessage(context, R.string.please_input_phone);
			return;
		}
		if (!Validator.isPhoneNumber(username)) {
			MessageUtil.showMessage(context, R.string.please_input_true_phone);
			return;
		}
		if (TextUtils.isEmpty(password)) {
			MessageUtil.showMessage(context, R.string.please_input_pwd);
			return;
		}
		if (!Validator.isAlphanumericPassword(password)) {
			MessageUtil.showMessage(context, R.string.password_hint);
			return;
		}
		String captcha = VerifyCodeManager.getInstance().getCode();

		if (VerifyCodeManager.getInstance().checkCode()) {
			// Any exception from building or sending the request is printed and swallowed, so the
			// user gets no feedback from this path.
			try {
				new RegisterRequest().send(activity, "zhengzhou", username, password, captcha,
						registerListener, registerErrorListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void initBack() {
		findViewById(R.id.ll_top_back).setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initViews();
		initBack();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with attach in onResume so the singleton holds this activity only while it is in
		// front.
		VerifyCodeManager.getInstance().removeListener();
	}

	;

	@Override
	public void onResume() {
		super.onResume();
		VerifyCodeManager.getInstance().attach(this);
	}

	;
}
