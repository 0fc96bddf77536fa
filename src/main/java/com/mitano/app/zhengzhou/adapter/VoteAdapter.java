/*
 * Shows a list of vote entries, each with a network image, subject text, a numbered title and a
 * vote button. In vote mode, pressing the button posts a vote for that entry through Volley. On
 * response, the entry's local total is increased and, if isOn is set, the server message is shown
 * and VoteResultActivity opens with the whole list, the prizes and event data from the hosting
 * EventActivity. OnLoading brackets each request, and OnLoadMore asks for more data when the last
 * row of a list with ten or more items is bound.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.library.VolleyInit.ImageLoaderManager;
import com.mitano.library.request.JsonObjectRequest;

import java.util.List;
import android.content.Intent;
import android.os.Bundle;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.activity.EventActivity;
import com.mitano.app.zhengzhou.activity.VoteResultActivity;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.library.VolleyInit.VolleyManager;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class VoteAdapter extends BaseAdapter {

	List<VoteBean> voteBeanList;
	Context context;
	JsonObjectRequest jsonObjectRequest;
	private LayoutInflater layoutInflater;
	private OnLoadMore onLoadMore;
	
	/**
	 * Defaults to true, and the constructor taking title and content relies on that default. When
	 * false, the button and title are hidden and no vote listener is attached.
	 */
	private boolean isVote = true;
	
	String title;
	String content;
	
	OnLoading onLoading;
	
	public VoteAdapter(Context context, List<VoteBean> list,
			OnLoadMore onLoad,boolean isVote) {
		this.isVote = isVote;
		this.layoutInflater = LayoutInflater.from(context);
		this.voteBeanList = list;
		this.context=context;
		this.onLoadMore = onLoad;
	}
	
	public VoteAdapter(Context context, List<VoteBean> list,
			OnLoadMore onLoad,String title,String content) {
		this.layoutInflater = LayoutInflater.from(context);
		this.voteBeanList = list;
		this.context=context;
		this.onLoadMore = onLoad;
		this.title = title;
		this.content = content;
	}
	
	public void setIsVote(boolean isVote){
		this.isVote = isVote;
	}

	@Override
	public int getCount() {
		return voteBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return voteBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns the request for the most recent vote, or null before any vote has been sent.
	 */
	public JsonObjectRequest getJsonObjectRequest() {
		if (jsonObjectRequest != null) {
			return jsonObjectRequest;
		}
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = layoutInflater
					.inflate(R.layout.menu_vote_item, null);
			holder.networkImageView = (NetworkImageView) convertView
					.findViewById(R.id.vote_iv);
			holder.content = (TextView) convertView
					.findViewById(R.id.vote_content_tv);
			holder.voteButton = (Button) convertView
					.findViewById(R.id.vote_btn);
			holder.title = (TextView) convertView.findViewById(R.id.title_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// An entry without an image URL falls back to the launcher icon, which also replaces any
		// image left on a recycled row.
		if (!TextUtils.isEmpty(voteBeanList.get(position).getImgurl())) {
			holder.networkImageView.setImageUrl(voteBeanList.get(position)
					.getImgurl(), ImageLoaderManager.getInstance()
					.getImageLoader());
		} else {
			holder.networkImageView.setImageResource(R.drawable.ic_launcher);
		}

		holder.content.setText(voteBeanList.get(position).getSubject());
		
		if(isVote==true){
			// A new listener is attached on every bind, so a click carries the position the
			// recycled row currently shows. Numbering is 1-based, so position 0 reads "No.1".
			holder.voteButton.setOnClickListener(new VoteListener(this, position));
			holder.title.setText("No."+(position+1)+" "+voteBeanList.get(position).getVoteName());
		}else{
			holder.voteButton.setVisibility(View.GONE);
			holder.title.setVisibility(View.GONE);
		}
		
		if (position >= 9) {
			if (position == voteBeanList.size() - 1) {
				onLoadMore.onLoad();
			}
		}

		return convertView;
	}
	
	public void setJsonObjectRequest(JsonObjectRequest jsonObjectRequest) {
		this.jsonObjectRequest = jsonObjectRequest;
	}
	
	public void setOnLoading(OnLoading onLoading) {
		this.onLoading = onLoading;
	}
	
	/**
	 * isOn decides whether a vote response shows the server message and opens the result screen.
	 * When it is false, the response only updates the count and ends loading.
	 */
	public void setIsOn(boolean isOn){
		this.isOn = isOn;
	}
	
	boolean isOn = true;

	public interface OnLoadMore {
	
		public void onLoad();
	}

	/**
	 * onLoad runs just before a vote request is built, and onComplete runs when its response or
	 * error arrives.
	 */
	public interface OnLoading{
		
		public void onLoad();
		public void onComplete();
	}

	class ViewHolder {
		NetworkImageView networkImageView;
		TextView content;
		TextView title;
		Button voteButton;
		final VoteAdapter adapter;
		
		ViewHolder(VoteAdapter adapter) {
			this.adapter = adapter;
		}
	}

	class VoteListener implements View.OnClickListener {
		final VoteAdapter adapter;
	
		int pos =0;
		View eventView = null;
	
		public VoteListener(VoteAdapter adapter, int position) {
			this.adapter = adapter;
			this.eventView = null;
			this.pos = position;
		}
	
		@Override
		public void onClick(View v) {
			// The session token serves as the login check and is sent as userid. Without a token,
			// the user only sees a prompt and no request is sent.
			String userid = AppController.sessionToken;
			if(!TextUtils.isEmpty(userid)){
				if(adapter.onLoading!=null){
					adapter.onLoading.onLoad();
				}
				Map<String, String> params = new HashMap<String, String>();
	            params.put("userid", userid);
	            params.put("voteId", adapter.voteBeanList.get(pos).getVoteid());
	            params.put("processID", "addVoteInfo");
	            // The new request replaces the stored one, so getJsonObjectRequest returns the
	            // latest vote even while an earlier one is still pending.
	            adapter.jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
	                    "https://vote.app.example/client/VoteInfoAction.do", new Response.Listener<JSONObject>() {
	                        public void onResponse(
	                                JSONObject response) {
	                            try {
	                            	// onComplete is called before parsing, so loading ends even if
	                            	// reading the response throws below.
	                            	if(adapter.onLoading!=null){
	                            		adapter.onLoading.onComplete();
	                            	}
	                                if ("success".equals(response
	                                        .getString("status"))) {
	                                    // totalpoint is stored as a string, so it is parsed,
	                                    // incremented and written back; for example, "41" becomes
	                                    // "42". A non-numeric total throws and ends in the catch
	                                    // block.
	                                    adapter.voteBeanList.get(pos).setTotalpoint(String.valueOf(Integer.parseInt(adapter.voteBeanList.get(pos).getTotalpoint())+1));
	                                }
	                                if(adapter.isOn){
	                                	ToastUtil.show(adapter.context, response
	                                            .getString("message"));
	                                	// The bundle carries the list after the increment above,
	                                	// and the context is cast to EventActivity, so voting with
	                                	// isOn set needs that host.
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
	                                ToastUtil.show(adapter.context, "数据加载失败，请稍后再试！");
	                            }
	                        }
	                    }, new Response.ErrorListener() {
	                        // A network or server error shows the same failure toast and ends
	                        // loading, leaving every total unchanged.
	                        @Override
	                        public void onErrorResponse(
	                                VolleyError error) {
	                            ToastUtil.show(adapter.context, "数据加载失败，请稍后再试！");
	                            if(adapter.onLoading!=null){
	                            	adapter.onLoading.onComplete();
	                            }
	                        }
	                    }, params);
	            // The request goes onto the shared Volley queue, and its callbacks run later when
	            // the response is delivered.
	            VolleyManager.getInstance().addToRequestQueue(
	                    adapter.jsonObjectRequest);
			}else{
				ToastUtil.show(adapter.context, "请登录后再投票");
			}
		}
	}
}
