/*
 * Request holder pairing a session with device info; accessors are plain and unset fields stay
 * null.
 */
package com.mitano.lib_userplatform.bean;

/**
 * 获取用户信息请求bean
 * 
 */
public class UserInfoBean {

	private PhoneInfo phoneInfo;
	private String session;

	public PhoneInfo getPhoneInfo() {
		return phoneInfo;
	}

	public String getSession() {
		return session;
	}

	public void setPhoneInfo(PhoneInfo phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

	public void setSession(String session) {
		this.session = session;
	}

}
