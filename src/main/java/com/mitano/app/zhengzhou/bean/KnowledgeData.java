/*
 * A question entry with id, title and content strings. Its accessors keep the lowercase q prefix,
 * as in getqTitle and setqTitle.
 */
package com.mitano.app.zhengzhou.bean;

public class KnowledgeData {
	private String qContent;
	private String qId;
	private String qTitle;

	public String getqContent() {
		return this.qContent;
	}

	public String getqId() {
		return this.qId;
	}

	public String getqTitle() {
		return this.qTitle;
	}

	public void setqContent(String qContent) {
		this.qContent = qContent;
	}

	public void setqId(String qId) {
		this.qId = qId;
	}

	public void setqTitle(String qTitle) {
		this.qTitle = qTitle;
	}
}
