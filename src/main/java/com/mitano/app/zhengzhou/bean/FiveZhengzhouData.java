/*
 * One row of the five-years list as held in FiveListResponseListener's newsList and shown by
 * FiveZhengzhouAdapter. Every field, including the id and date, is kept as a string exactly as the
 * reply gives it.
 */
package com.mitano.app.zhengzhou.bean;

/**
 * One row of the five-years list; date is "yyyy-MM-dd".
 */
public class FiveZhengzhouData {

	/**
	 * Kept as text, so ids with leading zeros or letters pass through unchanged.
	 */
	private String newsId;
	private String newsTitle;
	private String newsUrl;
	private String img;
	private String date;
	private String summary;

	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public String getNewsUrl() {
		return newsUrl;
	}

	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
