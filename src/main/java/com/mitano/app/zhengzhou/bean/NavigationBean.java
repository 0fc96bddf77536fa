/*
 * Holds a status and a single Data value, both plain strings with no parsing or checks.
 */
package com.mitano.app.zhengzhou.bean;

public class NavigationBean {

	/**
	 * Data is typed as one String, not as NavigationData objects, so any structured content must
	 * be read from it elsewhere.
	 */
	private String Data;
	private String Status;

	public String getData() {
		return Data;
	}

	public String getStatus() {
		return Status;
	}

	public void setData(String data) {
		Data = data;
	}

	public void setStatus(String status) {
		Status = status;
	}

}
