/*
 * Holds a password change request: session, new password, email, phone number and device info.
 * Accessors do no validation, so no rule on which of email or phone number must be filled, nor any
 * password rule, is enforced here.
 */
package com.mitano.lib_userplatform.bean;

public class ChangePasswordBean {

	private String session, newPassword, email, phoneNumber;
	private PhoneInfo phoneInfo;

	public String getEmail() {
		return email;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public PhoneInfo getPhoneInfo() {
		return phoneInfo;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getSession() {
		return session;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public void setSession(String session) {
		this.session = session;
	}
}
