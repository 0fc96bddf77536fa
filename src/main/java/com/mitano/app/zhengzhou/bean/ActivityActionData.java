/*
 * Serializable record of one ballot entry: its id, title, content, type, status and name, plus two
 * image URLs. Every field is a String read and written through a plain getter and setter pair,
 * with no checks.
 */
package com.mitano.app.zhengzhou.bean;

import java.io.Serializable;

/**
 * It implements Serializable but declares no serialVersionUID, so Java derives one from the
 * class's structure, and adding or removing fields changes it.
 */
public class ActivityActionData implements Serializable {
	private String ballotContent;
	private String ballotId;
	private String ballotStatus;
	private String ballotTitle;
	private String ballotType;
	private String imgUrl;
	private String name;
	private String topimgUrl;

	public String getBallotContent() {
		return ballotContent;
	}

	public String getBallotId() {
		return ballotId;
	}

	public String getBallotStatus() {
		return ballotStatus;
	}

	public String getBallotTitle() {
		return ballotTitle;
	}

	public String getBallotType() {
		return ballotType;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getName() {
		return name;
	}

	public String getTopimgUrl() {
		return topimgUrl;
	}

	public void setBallotContent(String ballotContent) {
		this.ballotContent = ballotContent;
	}

	public void setBallotId(String ballotId) {
		this.ballotId = ballotId;
	}

	public void setBallotStatus(String ballotStatus) {
		this.ballotStatus = ballotStatus;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setTopimgUrl(String topimgUrl) {
		this.topimgUrl = topimgUrl;
	}
}
