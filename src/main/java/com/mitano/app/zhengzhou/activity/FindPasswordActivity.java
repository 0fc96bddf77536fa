/*
 * Resets a forgotten password through the user-platform library. initViews wires the send-code and
 * reset buttons to one click listener and hands the code field, the code button and the phone
 * field to the VerifyCodeManager singleton. onResume attaches this activity to that singleton and
 * onPause removes its listener, so the two calls must stay paired. resetPassword checks the inputs
 * in order, then sends a ForgotPasswordRequest whose result goes to the success and error
 * listeners.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.lib_userplatform.api.ForgotPasswordRequest;
import com.mitano.lib_userplatform.bean.ForgotPasswordResponseCode;
import com.mitano.lib_userplatform.common.MessageUtil;
import com.mitano.lib_userplatform.common.Validator;
import com.mitano.lib_userplatform.common.VerifyCodeManager;

/**
 *  从网络找回密码
 */
public class FindPasswordActivity extends TokenActivity {

	/**
	 * Public, so any class holding this activity can reach these views.
	 */
	public EditText accountEdit;
	public EditText passwordEdit;
	public EditText codeEdit;
	public Button sendCodeButton;
	public Button resetButton;

	/**
	 * 绑定界面控件
	 */
	private void initViews() {
		accountEdit = (EditText) findViewById(R.id.fp_account_edit);
		passwordEdit = (EditText) findViewById(R.id.fp_password_edit);
		codeEdit = (EditText) findViewById(R.id.fp_verify_code_edit);
		sendCodeButton = (Button) findViewById(R.id.fp_verify_code_button);
		resetButton = (Button) findViewById(R.id.fp_submit_button);

		sendCodeButton.setOnClickListener(clickListener);
		resetButton.setOnClickListener(clickListener);

		// The 3 and the "zhengzhou" tag are passed through unchanged; the same tag is also sent
		// with the reset request.
		VerifyCodeManager.getInstance().setup(codeEdit, sendCodeButton,
				activity, 3, "zhengzhou");
		VerifyCodeManager.getInstance().setPhoneInput(accountEdit);
	}

	/**
	 * 绑定忘记密码界面ToolBar
	 */
	private void initToolBar() {
		findViewById(R.id.register_top_cancel).setOnClickListener(clickListener);
	}
	
	/**
	 * 从网络重置密码
	 */
	final void resetPassword(){
		String account = accountEdit.getText().toString();
		String password = passwordEdit.getText().toString();

		// Checks stop at the first failure, each showing one message: empty phone, malformed
		// phone, empty password, a password failing isValidLongPassword, and finally the code
		// check.
		if (TextUtils.isEmpty(account)) {
			MessageUtil.show(context, R.string.please_input_phone);
			return;
		}

		if (! Validator.isPhoneNumber(account)) {
			MessageUtil.show(context, R.string.please_input_true_phone);
			return;
		}

		if (TextUtils.isEmpty(password)) {
			MessageUtil.show(context, R.string.please_input_pwd);
			return;
		}

		if (! Validator.isValidLongPassword(password)) {
			MessageUtil.show(context, R.string.error_password_not_match);
			return;
		}

		// 检查验证码
		String code = VerifyCodeManager.getInstance().getCode();
		if (! VerifyCodeManager.getInstance().checkCode()) {
			return;
		}

		// Any exception while building or sending the request is only printed, so on that path the
		// user sees no message.
		try {
			ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
			forgotPasswordRequest.send(activity, "zhengzhou", account, password,
					code, successListener, errorListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_pwd);
		initToolBar();
		initViews();
		
	}

	@Override
	public void onPause() {
		super.onPause();
		// removeListener here and attach in onResume bracket the visible period, so the singleton
		// is detached while the activity is paused.
		VerifyCodeManager.getInstance().removeListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		VerifyCodeManager.getInstance().attach(this);
	}

	
	/**
	 * 网络请求成功时的回调
	 */
	private Response.Listener<ForgotPasswordResponseCode> successListener = new FindPasswordResponseListener(
			this);
	
	/**
	 * 网络请求发生错误时的回调
	 */
	private Response.ErrorListener errorListener = new FindPasswordErrorListener(
			this);
	
	/**
	 * ToolBar点击事件和发送验证码事件
	 */
	private View.OnClickListener clickListener = new FindPasswordClickListener(
			this);
	
}
