/*
 * Handles the knowledge screen's back and search buttons. Back saves a non-empty keyword on the
 * application object before closing. Search turns the typed text into a "keywords=" parameter and
 * passes it to the activity's searchKeyword.
 */
package com.mitano.app.zhengzhou.activity;

import android.text.TextUtils;
import android.view.View;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.ToastUtil;

import java.io.UnsupportedEncodingException;

class KnowledgeSearchClickListener implements View.OnClickListener {

	final KnowledgeActivity activity;

	KnowledgeSearchClickListener(KnowledgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.float_left_back:
				// An empty box leaves any keyword already saved on the application object
				// untouched.
				if (!TextUtils.isEmpty(activity.searchInput.getText().toString())) {
					((AppController) (activity.getApplication())).setKnowledgeKeyword(activity.searchInput.getText().toString());
				}
				activity.finish();
				break;
			case R.id.button_search:
				// 搜索
				if (TextUtils.isEmpty(activity.searchInput.getText().toString())) {
					ToastUtil.show(activity.context, R.string.please_input_keyword);
				} else {
					String keyword = "";
					try {
						// The UTF-8 bytes are reread as ISO-8859-1, one character per byte. For
						// example, a Chinese character of three UTF-8 bytes becomes three
						// characters before encoding.
						keyword = new String(activity.searchInput.getText().toString().getBytes("UTF-8"), "ISO-8859-1");
						keyword = TextEncoder.encode(keyword);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String params = "keywords=" + keyword;
					activity.searchKeyword(params);
				}
				break;
			default:
				break;
		}
	}

}
