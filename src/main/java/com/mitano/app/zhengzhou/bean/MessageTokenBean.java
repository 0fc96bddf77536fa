/*
 * Holds the state and message text of a saveToken reply; both stay null when the reply lacks them.
 */
package com.mitano.app.zhengzhou.bean;

/**
 * saveToken 的返回结果
 */
public class MessageTokenBean {

	private String state;
	private String message;

	public String getMessage() {
		return message;
	}

	public String getState() {
		return state;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setState(String state) {
		this.state = state;
	}

}
