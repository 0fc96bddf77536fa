/*
 * Holds one news entry: ids, code, category, navigation title, title, summary, link, picture URL
 * and time. Every field, including time and the ids, is kept as a String, so callers parse any
 * numbers or dates themselves.
 */
package com.mitano.app.zhengzhou.bean;

public class ChinaNewData {
	private String categoryId;
	private String code;
	private String navigateTitle;
	private String newsSummary;
	private String newsUrl;
	/**
	 * Spelled newsid in lowercase here, unlike newsId in the detail and comment-count classes; the
	 * getter and setter follow this same spelling.
	 */
	private String newsid;
	private String picurl;
	private String time;
	private String title;

	public String getCategoryId() {
		return this.categoryId;
	}

	public String getCode() {
		return this.code;
	}

	public String getNavigateTitle() {
		return this.navigateTitle;
	}

	public String getNewsSummary() {
		return this.newsSummary;
	}

	public String getNewsUrl() {
		return this.newsUrl;
	}

	public String getNewsid() {
		return this.newsid;
	}

	public String getPicurl() {
		return this.picurl;
	}

	public String getTime() {
		return this.time;
	}

	public String getTitle() {
		return this.title;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setNavigateTitle(String navigateTitle) {
		this.navigateTitle = navigateTitle;
	}

	public void setNewsSummary(String newsSummary) {
		this.newsSummary = newsSummary;
	}

	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}

	public void setNewsid(String newsid) {
		this.newsid = newsid;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
