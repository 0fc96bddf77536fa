/*
 * Wraps a status string and a list of ChinaNewData items. getData returns an empty list, not null,
 * until setData is called.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class ChinaNewBean {

	private List<ChinaNewData> data = new ArrayList<ChinaNewData>();
	private String status;

	public List<ChinaNewData> getData() {
		return this.data;
	}

	public String getStatus() {
		return this.status;
	}

	public void setData(List<ChinaNewData> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
