/*
 * One history item: its id, title, time and comment count, all as strings. Unlike HistoryBean it
 * has no status field, and its time field is lowercase while the other fields are capitalized.
 */
package com.mitano.app.zhengzhou.bean;

public class HistoryData {
	private String Id;
	private String NewsCommentNum;
	private String Title;
	private String time;

	public String getId() {
		return this.Id;
	}

	public String getNewsCommentNum() {
		return this.NewsCommentNum;
	}

	public String getTime() {
		return this.time;
	}

	public String getTitle() {
		return this.Title;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setNewsCommentNum(String newsCommentNum) {
		this.NewsCommentNum = newsCommentNum;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.Title = title;
	}
}
