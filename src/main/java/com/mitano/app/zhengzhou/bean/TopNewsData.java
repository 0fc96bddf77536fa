/*
 * Describes one top news item with the same ten string fields as NewListData and a getter and
 * setter for each that pass values through unchanged.
 */
package com.mitano.app.zhengzhou.bean;

public class TopNewsData {

	/**
	 * Being a separate class from NewListData with identical fields, an instance of one cannot be
	 * passed where the other is expected.
	 */
	private String CategoryId;
	private String Code;
	private String NavigateTitle;
	/**
	 * Kept as a String, so a numeric comment count must be parsed by the caller, with null or
	 * non-numeric text handled there.
	 */
	private String NewsCommentNum;
	private String NewsId;
	private String NewsSummary;
	private String NewsUrl;
	private String PicUrl;
	/**
	 * No time format is checked or converted here; the value is stored exactly as set.
	 */
	private String Time;
	private String Title;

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
