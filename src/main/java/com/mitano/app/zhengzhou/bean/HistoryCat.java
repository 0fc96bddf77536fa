/*
 * Groups HistoryData items under a time label and exposes them as one flat sequence with the label
 * first.
 */
package com.mitano.app.zhengzhou.bean;

import java.util.ArrayList;
import java.util.List;

public class HistoryCat {

	private List<HistoryData> mItem = new ArrayList<HistoryData>();
	private String time;

	public HistoryCat(String time) {
		this.time = time;
	}

	public void addItem(HistoryData item) {
		mItem.add(item);
	}

	// position 0 is the time header, the rest are the items
	public Object getItem(int pos) {
		if (pos == 0)
			return this.time;
		// A pos past the last item, or a negative one, throws IndexOutOfBoundsException from the
		// list.
		return this.mItem.get(pos - 1);
	}

	/**
	 * Adds one for the header, so an empty group still reports 1.
	 */
	public int getItemCount() {
		return this.mItem.size() + 1;
	}

	public String getTime() {
		return this.time;
	}
}
