/*
 * Wraps a status string and a list of ConvenienceToolData entries. The list starts empty rather
 * than null, until setData swaps in another list.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class ConvenienceToolBean {
	private List<ConvenienceToolData> data = new ArrayList<ConvenienceToolData>();
	private String status;

	public List<ConvenienceToolData> getData() {
		return this.data;
	}

	public String getStatus() {
		return this.status;
	}

	public void setData(List<ConvenienceToolData> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
