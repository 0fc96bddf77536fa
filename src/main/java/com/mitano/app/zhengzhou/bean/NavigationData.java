/*
 * Describes one navigation category (code, name, id, image address, show flag and type) as six
 * strings, each with a getter and a setter that copy the value through unchanged.
 */
package com.mitano.app.zhengzhou.bean;

public class NavigationData {

	private String CategoryCode;
	private String CategoryName;
	/**
	 * Keeps the spelling CategorynId in both the field and its accessors; a caller using
	 * getCategoryId-style names will not find it.
	 */
	private String CategorynId;
	private String ImageUrl;
	/**
	 * ShowFlag and Type are strings rather than booleans or enums, so callers compare text and
	 * must handle null.
	 */
	private String ShowFlag;
	private String Type;

	public String getCategoryCode() {
		return CategoryCode;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public String getCategorynId() {
		return CategorynId;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public String getShowFlag() {
		return ShowFlag;
	}

	public String getType() {
		return Type;
	}

	public void setCategoryCode(String categoryCode) {
		CategoryCode = categoryCode;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

	public void setCategorynId(String categorynId) {
		CategorynId = categorynId;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public void setShowFlag(String showFlag) {
		ShowFlag = showFlag;
	}

	public void setType(String type) {
		Type = type;
	}

}
