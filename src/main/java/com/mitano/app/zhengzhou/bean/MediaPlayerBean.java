/*
 * Wraps a status string and a list of MediaPlayerData items. The list starts empty, so getData
 * returns non-null until setData is called.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayerBean {
	private List<MediaPlayerData> data = new ArrayList<MediaPlayerData>();
	private String status;

	public List<MediaPlayerData> getData() {
		return this.data;
	}

	public String getStatus() {
		return this.status;
	}

	public void setData(List<MediaPlayerData> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
