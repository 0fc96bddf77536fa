/*
 * One page of the today's news list reply: a status string and the rows of TodayNewsData. The list
 * stays null when the reply has no data field.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.List;

/**
 * One page of getNewsList: status "success" and the page's items.
 */
public class TodayNewsBean {

	private String status;
	private List<TodayNewsData> data;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<TodayNewsData> getData() {
		return data;
	}

	public void setData(List<TodayNewsData> data) {
		this.data = data;
	}
}
