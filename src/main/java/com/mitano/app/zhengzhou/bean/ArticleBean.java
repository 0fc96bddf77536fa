/*
 * Serializable data holder for one article row with an id, image, date, title, summary and a read
 * flag, so a whole list of them can be written to and read back from an object stream.
 */
package com.mitano.app.zhengzhou.bean;

import java.io.Serializable;

/**
 * A five-years article as kept in ListCache under newsId + row; readStatus 1 means opened.
 */
public class ArticleBean implements Serializable {

	private String newsId;
	private String img;
	private String date;
	private String title;
	private String summary;
	/**
	 * A plain int, so it reads as 0 when never set or when the field is absent.
	 */
	private int readStatus;

	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public int getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}
}
