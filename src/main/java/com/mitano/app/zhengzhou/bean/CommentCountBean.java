/*
 * Wraps a status string and a list of CommentCountData entries. The list starts as an empty
 * ArrayList, so it is non-null until setData is called.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentCountBean {

	private List<CommentCountData> data = new ArrayList<CommentCountData>();
	private String status;

	public List<CommentCountData> getData() {
		return this.data;
	}

	public String getStatus() {
		return this.status;
	}

	public void setData(List<CommentCountData> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
