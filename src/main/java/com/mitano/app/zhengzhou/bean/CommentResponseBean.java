/*
 * Holder for the two text fields of a comment post reply; FiveDetailCommentPostListener reads them
 * to pick success or failure.
 */
package com.mitano.app.zhengzhou.bean;

/**
 * Reply to addComment: code "1" means the comment was stored, message is shown otherwise.
 */
public class CommentResponseBean {

	/**
	 * Kept as text, so the success check must match the string exactly.
	 */
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
