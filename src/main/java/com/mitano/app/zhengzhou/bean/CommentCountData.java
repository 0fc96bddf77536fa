/*
 * Maps a news id to its comment count. Both are strings, so the count must be parsed before any
 * arithmetic.
 */
package com.mitano.app.zhengzhou.bean;

public class CommentCountData {
	private String commentCount;
	private String newsId;

	public String getCommentCount() {
		return this.commentCount;
	}

	public String getNewsId() {
		return this.newsId;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}
}
