/*
 * Wraps a message, a status and a list of TopImageData items; only the list starts out non-null.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class TopImageBean {

	private String Message;
	private String Status;
	/**
	 * Created empty, so getData returns a non-null list until setData is given null, and setData
	 * keeps the caller's list reference.
	 */
	private List<TopImageData> data = new ArrayList<TopImageData>();
	public List<TopImageData> getData() {
		return data;
	}
	public String getMessage() {
		return Message;
	}
	public String getStatus() {
		return Status;
	}
	public void setData(List<TopImageData> data) {
		this.data = data;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public void setStatus(String status) {
		Status = status;
	}
	
	
}
