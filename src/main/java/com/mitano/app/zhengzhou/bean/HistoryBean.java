/*
 * One history entry with an id, title, time, comment count and status, all held as strings.
 */
package com.mitano.app.zhengzhou.bean;

public class HistoryBean {
	private String Id;
	private String NewsCommentNum;
	/**
	 * Spelled Stauts in both the field and its accessors, so getStauts and setStauts are the names
	 * to call.
	 */
	private String Stauts;
	private String Time;
	private String Title;

	public String getId() {
		return this.Id;
	}

	public String getNewsCommentNum() {
		return this.NewsCommentNum;
	}

	public String getStauts() {
		return this.Stauts;
	}

	public String getTime() {
		return this.Time;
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

	public void setStauts(String stauts) {
		this.Stauts = stauts;
	}

	public void setTime(String time) {
		this.Time = time;
	}

	public void setTitle(String title) {
		this.Title = title;
	}
}
