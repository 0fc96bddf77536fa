/*
 * One row of the today's news list. Every field, including the publish time and the comment count,
 * is held as a string.
 */
package com.mitano.app.zhengzhou.bean;

/**
 * One row of today's news; pubDate is "yyyy-MM-dd HH:mm:ss" and commentCount a number as text.
 */
public class TodayNewsData {

	private String newsId;
	private String newsTitle;
	private String pubDate;
	/**
	 * Callers must parse this themselves to do arithmetic; a non-numeric value would make
	 * Integer.parseInt throw.
	 */
	private String commentCount;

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

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}
}
