/*
 * Holds one news article's details (content, location, comment count, id, publish time, source and
 * title) as seven strings, each with a getter and a setter that store values unchanged.
 */
package com.mitano.app.zhengzhou.bean;

public class NewsDetailBean {

	private String Content;
	private String Location;
	/**
	 * Stored as a String like the other fields, so a numeric count has to be parsed by the caller.
	 */
	private String NewsCommentNum;
	/**
	 * NewsId uses the same field name as in NewListData, TopNewsData and RecommendPicData, though
	 * nothing in these classes links the objects together.
	 */
	private String NewsId;
	private String PublishTime;
	private String Source;
	private String Title;
	public String getContent() {
		return Content;
	}
	public String getLocation() {
		return Location;
	}
	public String getNewsCommentNum() {
		return NewsCommentNum;
	}
	public String getNewsId() {
		return NewsId;
	}
	public String getPublishTime() {
		return PublishTime;
	}
	public String getSource() {
		return Source;
	}
	public String getTitle() {
		return Title;
	}
	public void setContent(String content) {
		Content = content;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public void setNewsCommentNum(String newsCommentNum) {
		NewsCommentNum = newsCommentNum;
	}
	public void setNewsId(String newsId) {
		NewsId = newsId;
	}
	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}
	public void setSource(String source) {
		Source = source;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
}
