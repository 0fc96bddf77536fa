/*
 * One playable item with a title and url, plus a client-side selection flag.
 */
package com.mitano.app.zhengzhou.bean;

public class MediaPlayerData {
	private String title;
	private String url;
	/**
	 * 是否为当前选中的节目（仅客户端使用）
	 */
	private transient boolean isSelected;

	public String getTitle() {
		return this.title;
	}

	public String getUrl() {
		return this.url;
	}

	public boolean isSelected() {
		return this.isSelected;
	}

	/**
	 * Only the flag has a setter; title and url can be filled only by whatever builds the object.
	 */
	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
