/*
 * One comment, held entirely as strings: its id, text, author name, portrait, post time and
 * favorite count.
 */
package com.mitano.app.zhengzhou.bean;

public class CommentData {
	/**
	 * Field names begin with a capital letter, unlike the accessor names, so any code that maps
	 * data by field name must use this capitalized spelling.
	 */
	private String CommentId;
	private String Content;
	private String FavoriteNum;
	private String Portrait;
	private String PostTime;
	private String Username;

	public String getCommentId() {
		return this.CommentId;
	}

	public String getContent() {
		return this.Content;
	}

	public String getFavoriteNum() {
		return this.FavoriteNum;
	}

	public String getPortrait() {
		return this.Portrait;
	}

	public String getPostTime() {
		return this.PostTime;
	}

	public String getUsername() {
		return this.Username;
	}

	public void setCommentId(String commentId) {
		this.CommentId = commentId;
	}

	public void setContent(String content) {
		this.Content = content;
	}

	public void setFavoriteNum(String favoriteNum) {
		this.FavoriteNum = favoriteNum;
	}

	public void setPortrait(String portrait) {
		this.Portrait = portrait;
	}

	public void setPostTime(String postTime) {
		this.PostTime = postTime;
	}

	public void setUsername(String username) {
		this.Username = username;
	}
}
