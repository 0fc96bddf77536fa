/*
 * Describes one tool entry by its id, title, target URL and image URL, all strings with plain
 * accessors. Its field names are capitalized except imageUrl, which is lowercase.
 */
package com.mitano.app.zhengzhou.bean;

public class ConvenienceToolData {
	private String ToolId;
	private String ToolTitle;
	private String ToolURL;
	private String imageUrl;

	public String getImageUrl() {
		return this.imageUrl;
	}

	public String getToolId() {
		return this.ToolId;
	}

	public String getToolTitle() {
		return this.ToolTitle;
	}

	public String getToolURL() {
		return this.ToolURL;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setToolId(String toolId) {
		this.ToolId = toolId;
	}

	public void setToolTitle(String toolTitle) {
		this.ToolTitle = toolTitle;
	}

	public void setToolURL(String toolURL) {
		this.ToolURL = toolURL;
	}
}
