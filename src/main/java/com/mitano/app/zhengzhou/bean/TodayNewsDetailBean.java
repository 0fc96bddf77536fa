/*
 * Full detail of one today's news item: its id, title, publish time, link, source and body, all
 * kept as strings as the reply gives them.
 */
package com.mitano.app.zhengzhou.bean;

/**
 * The "data" object of getNewsInfo; content is HTML.
 */
public class TodayNewsDetailBean {

	private String newsId;
	private String newsTitle;
	private String pubDate;
	/**
	 * Kept apart from content, so the page link is available even when the body is empty.
	 */
	private String newsUrl;
	private String source;
	/**
	 * Holds the whole body text, so this one field can be far larger than the rest.
	 */
	private String content;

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

	public String getNewsUrl() {
		return newsUrl;
	}

	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
