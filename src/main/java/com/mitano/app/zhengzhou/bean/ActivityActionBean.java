/*
 * Holds a status string and a list of ActivityActionData entries. The list starts as an empty
 * ArrayList rather than null, until setData replaces it.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class ActivityActionBean {
	private List<ActivityActionData> data=new ArrayList<ActivityActionData>();
	private String status;
	public List<ActivityActionData> getData() {
		return data;
	}
	public String getStatus() {
		return status;
	}
	public void setData(List<ActivityActionData> data) {
		this.data = data;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}
