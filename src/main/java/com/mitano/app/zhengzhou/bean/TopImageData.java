/*
 * Holds one top image entry's click status, image address and list title as strings; it implements
 * Serializable, and with no serialVersionUID declared, changing its fields changes the derived
 * one.
 */
package com.mitano.app.zhengzhou.bean;

import java.io.Serializable;

public class TopImageData implements Serializable{

	/**
	 * clickStatus is free text, not a boolean, so callers compare string values and must allow for
	 * null.
	 */
	private String clickStatus;
	private String imgUrl;
	private String listTitle;

	public String getClickStatus() {
		return clickStatus;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getListTitle() {
		return listTitle;
	}

	public void setClickStatus(String clickStatus) {
		this.clickStatus = clickStatus;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setListTitle(String listTitle) {
		this.listTitle = listTitle;
	}

}
