/*
 * Pairs an image URL with its accompanying content text; both are plain strings, set and read
 * without checks.
 */
package com.mitano.app.zhengzhou.bean;

public class ChinaNesDetailData {
	private String imgContent;
	private String imgUrl;

	public String getImgContent() {
		return imgContent;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgContent(String imgContent) {
		this.imgContent = imgContent;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
