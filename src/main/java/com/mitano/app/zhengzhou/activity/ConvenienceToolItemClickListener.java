/*
 * Opens a tool's detail page when a tool item is tapped, reading that tool's URL and title by
 * position from the activity's loaded bean and passing both as intent extras.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mitano.app.zhengzhou.bean.ConvenienceToolData;

class ConvenienceToolItemClickListener implements AdapterView.OnItemClickListener {

	final ConvenienceToolActivity	activity;

	ConvenienceToolItemClickListener(ConvenienceToolActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		String toolurl = activity.toolBean.getData().get(position).getToolURL();
		String toolname = activity.toolBean.getData().get(position).getToolTitle();
		// Titles longer than six characters are cut to their first six plus two dots, the same way
		// the tool grid labels them; an eight-character title keeps six and gains "..".
		if (toolname.length() > 6)
			toolname = toolname.substring(0, 6) + "..";

		// Only open the detail page when there is a URL or a name
		if (!TextUtils.isEmpty(toolurl) || !TextUtils.isEmpty(toolname)) {
			Intent intent = new Intent(activity.context, ConvenienceToolDetailActivity.class);
			intent.putExtra("toolname", toolname);
			intent.putExtra("toolurl", toolurl);
			activity.startActivity(intent);
		}

	}
}
