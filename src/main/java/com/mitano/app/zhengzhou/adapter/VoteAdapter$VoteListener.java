package com.mitano.app.zhengzhou.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.activity.EventActivity;
import com.mitano.app.zhengzhou.activity.VoteResultActivity;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.JsonObjectRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

	class VoteAdapter$VoteListener implements View.OnClickListener {
		final VoteAdapter adapter;
	
		int pos =0;
		View eventView = null;
	
		public VoteAdapter$VoteListener(VoteAdapter adapter, int position) {
			this.adapter = adapter;
			this.eventView = null;
			this.pos = position;
		}
	
		@Override
		public void onClick(View v) {
			String userid = AppController.sessionToken;
			if(!TextUtils.isEmpty(userid)){
				if(adapter.onLoading!=null){
					adapter.onLoading.onLoad();
				}
				Map<String, String> params = new HashMap<String, String>();
	            params.put("userid", userid);
	            params.put("voteId", adapter.voteBeanList.get(pos).getVoteid());
	            params.put("processID", "addVoteInfo");
	            adapter.jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
	                    "http://vote.app.example/client/VoteInfoAction.do", new Response.Listener<JSONObject>() {
	                        public void onResponse(
	                                JSONObject response) {
	                            try {
	                            	if(adapter.onLoading!=null){
	                            		adapter.onLoading.onComplete();
	                            	}
	                                if ("success".equals(response
	                                        .getString("status"))) {
	                                    adapter.voteBeanList.get(pos).setTotalpoint(String.valueOf(Integer.parseInt(adapter.voteBeanList.get(pos).getTotalpoint())+1));
	                                }
	                                if(adapter.isOn){
	                                	ToastUtil.show(adapter.context, response
	                                            .getString("message"));
	                                	Intent intent = new Intent(adapter.context,
		                                        VoteResultActivity.class);
		                                Bundle bundle = new Bundle();
		                                bundle.putSerializable(
		                                        "voteList",
		                                        (Serializable) adapter.voteBeanList);
		                                if(((EventActivity)adapter.context).getPrizes()!=null){
	                                		bundle.putSerializable("prizeList", (Serializable)((EventActivity)adapter.context).getPrizes());
	                                	}
		                                intent.putExtras(bundle);
		                                intent.putExtra("ballotId", ((EventActivity)adapter.context)
		                                		.getEvent().getBallotId());
		                                intent.putExtra("title", adapter.title);
		                                if ("success".equals(response
		                                        .getString("status"))) {
		                                	intent.putExtra("voteResult", true);
		                                }else{
		                                	intent.putExtra("voteResult", false);
		                                }
		                                intent.putExtra("content", adapter.content);
		                                adapter.context.startActivity(intent);
	                                }
	                            } catch (Exception e) {
	                                e.printStackTrace();
	                            }
	                        }
	                    }, new Response.ErrorListener() {
	                        @Override
	                        public void onErrorResponse(
	                                VolleyError error) {
	                            ToastUtil.show(adapter.context, "数据加载失败，请稍后再试！");
	                        }
	                    }, params);
	            VolleyManager.getInstance().addToRequestQueue(
	                    adapter.jsonObjectRequest);
			}else{
				ToastUtil.show(adapter.context, "请登录后再投票");
			}
		}
	}
