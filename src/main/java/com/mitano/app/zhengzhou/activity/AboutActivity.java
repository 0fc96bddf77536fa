/*
 * About screen that shows the about title and hands back-button clicks to AboutCloseListener,
 * built with this activity.
 */
package com.mitano.app.zhengzhou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;

/**
 * 
 * @ClassName: AboutActivity
 * @Description: 关于政务网
 */

public class AboutActivity extends Activity {

	private void initViews() {
		((TextView) findViewById(R.id.txtv_title_text)).setText(R.string.about);
		findViewById(R.id.img_back_btn).setOnClickListener(clickListener);
	}

	private View.OnClickListener clickListener = new AboutCloseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		// Runs after setContentView, since initViews looks up views in the inflated layout.
		initViews();
	}

}
