package com.mitano.app.zhengzhou.bean;

/**
 * Holds a recommended picture item with seven string fields and plain accessors.
 */
public class RecommendPicData {

	/**
	 * The field set is NewListData's minus NewsCommentNum, NewsSummary and Time, so code that
	 * fills this from a list entry drops those three.
	 */
	private String CategoryId;
	private String Code;
	private String NavigateTitle;
	private String NewsId;
	private String NewsUrl;
	/**
	 * PicUrl, like every field here, is stored as given with no check that it is a valid address.
	 */
	private String PicUrl;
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
	public String getNewsId() {
		return NewsId;
	}
	public String getNewsUrl() {
		return NewsUrl;
	}
	public String getPicUrl() {
		return PicUrl;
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
	public void setNewsId(String newsId) {
		NewsId = newsId;
	}
	public void setNewsUrl(String newsUrl) {
		NewsUrl = newsUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
}
