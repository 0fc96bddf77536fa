/*
 * Fills the knowledge result list when a search response arrives. Only a status of exactly
 * "success" is used: the loading view is hidden, status and data are copied into a fresh bean on
 * the activity, and a new adapter over that bean is attached to the list. Any other status changes
 * nothing on screen.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.KnowledgeAdapter;
import com.mitano.app.zhengzhou.bean.KnowledgeBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class KnowledgeResponseListener implements Response.Listener<KnowledgeBean> {

	final KnowledgeActivity activity;

	KnowledgeResponseListener(KnowledgeActivity activity) {
		this.activity = activity;
	}

	public void handleKnowledgeList(KnowledgeBean knowledge) {
		if ("success".equals(knowledge.getStatus())) {
			activity.loadingView.setVisibility(View.GONE);
			activity.knowledge = new KnowledgeBean();
			activity.knowledge.setStatus(knowledge.getStatus());
			activity.knowledge.setData(knowledge.getData());
			activity.adapter = new KnowledgeAdapter(activity.context, activity.knowledge);
			activity.resultList.setAdapter(activity.adapter);
			activity.adapter.notifyDataSetChanged();
			// An empty data list still replaces the old results, leaving the list blank, and also
			// shows the empty-result toast.
			if (knowledge.getData().size() == 0) {
				ToastUtil.show(activity.context, R.string.msg_empty_knowledge);
			}
		}
	}

	@Override
	public void onResponse(KnowledgeBean response) {
		handleKnowledgeList(response);
	}
}
