/*
 * Carries one news article's detail: title, content, column name, id, link, publish time and a
 * status string. It also holds a list of ChinaNesDetailData image entries.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class ChinaNewsDetailBean {
	private String columnName;
	private String newsContent;
	private String newsId;
	/**
	 * Starts as an empty list, so getNewsImg can be iterated without a null check until setNewsImg
	 * replaces it.
	 */
	private List<ChinaNesDetailData> newsImg = new ArrayList<ChinaNesDetailData>();
	private String newsTitle;
	private String newsUrl;
	private String publishTime;
	private String status;

	public String getColumnName() {
		return this.columnName;
	}

	public String getNewsContent() {
		return this.newsContent;
	}

	public String getNewsId() {
		return this.newsId;
	}

	public List<ChinaNesDetailData> getNewsImg() {
		return this.newsImg;
	}

	public String getNewsTitle() {
		return this.newsTitle;
	}

	public String getNewsUrl() {
		return this.newsUrl;
	}

	public String getPublishTime() {
		return this.publishTime;
	}

	public String getStatus() {
		return this.status;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setNewsContent(String newsContent) {
		this.newsContent = newsContent;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	/**
	 * Stores the given list by reference, so later changes the caller makes to that list show
	 * through getNewsImg.
	 */
	public void setNewsImg(List<ChinaNesDetailData> newsImg) {
		this.newsImg = newsImg;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
