/*
 * Serializable record of a ballot: its id, title, content, type and image URL, as strings. It
 * holds a subset of ActivityActionData's fields, but the two classes share no type, so neither can
 * stand in for the other.
 */
package com.mitano.app.zhengzhou.bean;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so the value Java derives changes if fields are added or
 * removed.
 */
public class EventBean implements Serializable {

	private String ballotContent;
	private String ballotId;
	private String ballotTitle;
	private String ballotType;
	private String imgUrl;

	public String getBallotContent() {
		return this.ballotContent;
	}

	public String getBallotId() {
		return this.ballotId;
	}

	public String getBallotTitle() {
		return this.ballotTitle;
	}

	public String getBallotType() {
		return this.ballotType;
	}

	public String getImgUrl() {
		return this.imgUrl;
	}

	public void setBallotContent(String ballotContent) {
		this.ballotContent = ballotContent;
	}

	public void setBallotId(String ballotId) {
		this.ballotId = ballotId;
	}

	public void setBallotTitle(String ballotTitle) {
		this.ballotTitle = ballotTitle;
	}

	public void setBallotType(String ballotType) {
		this.ballotType = ballotType;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
