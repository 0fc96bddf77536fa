package com.mitano.app.zhengzhou.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsScratchTest {
	@Test
	public void tile() {
		ChatZhentzhouActivity chat = Robolectric.buildActivity(ChatZhentzhouActivity.class,
				new Intent().putExtra("categoryid", "8").putExtra("categoryname", "x")).setup().get();
		System.out.println("SCRATCH url=" + shadowOf((WebView) chat.findViewById(com.mitano.app.zhengzhou.R.id.webView)).getLastLoadedUrl() + " progress=" + chat.progress.getVisibility() + " finishing=" + chat.isFinishing());
	}
}
