/*
 * Holds a status string and a list of MessageData entries, read and replaced through plain getters
 * and setters with no checks.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class MessageBean {

	private String status;
	/**
	 * Starts as an empty list, so getData returns a non-null list until setData is called with
	 * null; setData keeps the caller's list reference rather than copying it.
	 */
	private List<MessageData> data = new ArrayList<MessageData>();

	public List<MessageData> getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public void setData(List<MessageData> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
