/*
 * Carries a from value, a userID, a nickname and a head icon URL with the device's PhoneInfo. All
 * are free strings stored by unchecked setters; the same from, nickname and headiconUrl names also
 * appear in ValidatorSessionResponseCode.
 */
package com.mitano.lib_userplatform.bean;

public class ThirdToLoginBean {

	private PhoneInfo phoneInfo;
	private String from, userID, nickname, headiconUrl;

	public String getFrom() {
		return from;
	}

	public String getHeadiconUrl() {
		return headiconUrl;
	}

	public String getNickname() {
		return nickname;
	}

	public PhoneInfo getPhoneInfo() {
		return phoneInfo;
	}

	public String getUserID() {
		return userID;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setHeadiconUrl(String headiconUrl) {
		this.headiconUrl = headiconUrl;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhoneInfo(PhoneInfo phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
