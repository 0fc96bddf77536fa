/*
 * Carries one message's content, id, title and publish time as strings, with getters and setters
 * that store and return values unchanged.
 */
package com.mitano.app.zhengzhou.bean;

public class MessageData {

	private String InfoContent;
	private String InfoId;
	private String InfoTitle;
	private String publishTime;

	public String getInfoContent() {
		return InfoContent;
	}

	public String getInfoId() {
		return InfoId;
	}

	public String getInfoTitle() {
		return InfoTitle;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setInfoContent(String infoContent) {
		// The field begins with a capital letter and the parameter does not, so the bare name
		// refers to the field; setPublishTime needs this because its parameter shares the field's
		// name.
		InfoContent = infoContent;
	}

	public void setInfoId(String infoId) {
		InfoId = infoId;
	}

	public void setInfoTitle(String infoTitle) {
		InfoTitle = infoTitle;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

}
