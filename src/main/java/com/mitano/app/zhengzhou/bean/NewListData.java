package com.mitano.app.zhengzhou.bean;

/**
 * Describes one news list entry with ten string fields, from category id and code through summary,
 * links, time and title, and a getter and setter for each that store values unchanged.
 */
public class NewListData {

	private String CategoryId;
	private String Code;
	private String NavigateTitle;
	/**
	 * The comment count is a String, so callers that need a number must parse it and handle null
	 * or non-numeric text themselves.
	 */
	private String NewsCommentNum;
	private String NewsId;
	private String NewsSummary;
	private String NewsUrl;
	private String PicUrl;
	/**
	 * Time is kept as text with no format enforced here.
	 */
	private String Time;
	private String Title;
	/**
	 * TopNewsData declares the same ten fields, but the two classes share no type, so moving data
	 * between them takes a field-by-field copy.
	 */
	public String getCategoryId() {
		return CategoryId;
	}
	public String getCode() {
		return Code;
	}
	public String getNavigateTitle() {
		return NavigateTitle;
	}
	public String getNewsCommentNum() {
		return NewsCommentNum;
	}
	public String getNewsId() {
		return NewsId;
	}
	public String getNewsSummary() {
		return NewsSummary;
	}
	public String getNewsUrl() {
		return NewsUrl;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public String getTime() {
		return Time;
	}
	public String getTitle() {
		return Title;
	}
	public void setCategoryId(String categoryId) {
		CategoryId = categoryId;
	}
	public void setCode(String code) {
		Code = code;
	}
	public void setNavigateTitle(String navigateTitle) {
		NavigateTitle = navigateTitle;
	}
	public void setNewsCommentNum(String newsCommentNum) {
		NewsCommentNum = newsCommentNum;
	}
	public void setNewsId(String newsId) {
		NewsId = newsId;
	}
	public void setNewsSummary(String newsSummary) {
		NewsSummary = newsSummary;
	}
	public void setNewsUrl(String newsUrl) {
		NewsUrl = newsUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	public void setTime(String time) {
		Time = time;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
}
