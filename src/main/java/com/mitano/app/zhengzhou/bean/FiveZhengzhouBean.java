/*
 * Holds one page of the five-years list reply. FiveListResponseListener checks status against
 * "success" and reads its rows from data, not body. Each list stays null when the reply lacks that
 * field.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.List;

/**
 * One page of getXinWenList: status "200" with the items in body.
 */
public class FiveZhengzhouBean {

	private String status;
	private List<FiveZhengzhouData> body;
	private List<FiveZhengzhouData> data;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<FiveZhengzhouData> getBody() {
		return body;
	}

	public void setBody(List<FiveZhengzhouData> body) {
		this.body = body;
	}

	public List<FiveZhengzhouData> getData() {
		return data;
	}

	public void setData(List<FiveZhengzhouData> data) {
		this.data = data;
	}
}
