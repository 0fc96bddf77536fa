/*
 * Carries a password reset by phone: the number, the verify code, the new password and device
 * info. Unlike the session-based beans it has no session field, and its setters store values
 * unchecked.
 */
package com.mitano.lib_userplatform.bean;

public class ForgotPasswordBean {

	private String phoneNumber, newPassword, verifyCode;
	private PhoneInfo phoneInfo;

	public String getNewPassword() {
		return newPassword;
	}

	public PhoneInfo getPhoneInfo() {
		return phoneInfo;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setPhoneInfo(PhoneInfo phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

}
