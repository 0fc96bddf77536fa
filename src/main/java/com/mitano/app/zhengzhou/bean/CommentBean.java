/*
 * Wraps a status string and a list of CommentData items. The list starts empty rather than null,
 * until setData replaces it.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentBean {

	private List<CommentData> data = new ArrayList<CommentData>();
	private String status;

	public List<CommentData> getData() {
		return this.data;
	}

	public String getStatus() {
		return this.status;
	}

	public void setData(List<CommentData> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
