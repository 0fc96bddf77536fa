/*
 * Holder for a status string and a list of KnowledgeData rows.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeBean {
	/**
	 * Starts as an empty list, so getData is non-null unless setData(null) is called.
	 */
	private List<KnowledgeData> data = new ArrayList<KnowledgeData>();
	/**
	 * Stays null until set, since only the list field has a starting value.
	 */
	private String status;

	public List<KnowledgeData> getData() {
		return this.data;
	}

	public String getStatus() {
		return this.status;
	}

	public void setData(List<KnowledgeData> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
