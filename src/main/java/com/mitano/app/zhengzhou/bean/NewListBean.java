/*
 * Groups a status string with one NewListData, one RecommendPicData and one TopNewsData, each held
 * as a single object rather than a list.
 */
package com.mitano.app.zhengzhou.bean;

public class NewListBean {

	/**
	 * Every object field stays null until its setter runs, so callers reading a part that was
	 * never set get null back.
	 */
	private NewListData Newsdata;
	private RecommendPicData recommendPicData;
	private String Status;
	private TopNewsData topNewsData;
	
	
	public NewListData getNewsdata() {
		return Newsdata;
	}
	public RecommendPicData getRecommendPicData() {
		return recommendPicData;
	}
	public String getStatus() {
		return Status;
	}
	public TopNewsData getTopNewsData() {
		return topNewsData;
	}
	public void setNewsdata(NewListData newsdata) {
		Newsdata = newsdata;
	}
	public void setRecommendPicData(RecommendPicData recommendPicData) {
		this.recommendPicData = recommendPicData;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTopNewsData(TopNewsData topNewsData) {
		this.topNewsData = topNewsData;
	}
	
	
	
	
}
