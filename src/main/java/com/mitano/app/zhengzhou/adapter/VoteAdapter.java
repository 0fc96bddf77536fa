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

public class VoteAdapter extends BaseAdapter {

	List<VoteBean> voteBeanList;
	Context context;
	JsonObjectRequest jsonObjectRequest;
	private LayoutInflater layoutInflater;
	private VoteAdapter$OnLoadMore onLoadMore;
	
	private boolean isVote = true;
	
	String title;
	String content;
	
	VoteAdapter$OnLoading onLoading;
	
	public VoteAdapter(Context context, List<VoteBean> list,
			VoteAdapter$OnLoadMore onLoad,boolean isVote) {
		this.isVote = isVote;
		this.layoutInflater = LayoutInflater.from(context);
		this.voteBeanList = list;
		this.context=context;
		this.onLoadMore = onLoad;
	}
	
	public VoteAdapter(Context context, List<VoteBean> list,
			VoteAdapter$OnLoadMore onLoad,String title,String content) {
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

	public JsonObjectRequest getJsonObjectRequest() {
		if (jsonObjectRequest != null) {
			return jsonObjectRequest;
		}
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		VoteAdapter$ViewHolder holder = null;
		if (convertView == null) {
			holder = new VoteAdapter$ViewHolder(this);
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
			holder = (VoteAdapter$ViewHolder) convertView.getTag();
		}

		if (!TextUtils.isEmpty(voteBeanList.get(position).getImgurl())) {
			holder.networkImageView.setImageUrl(voteBeanList.get(position)
					.getImgurl(), ImageLoaderManager.getInstance()
					.getImageLoader());
		} else {
			holder.networkImageView.setImageResource(R.drawable.ic_launcher);
		}

		holder.content.setText(voteBeanList.get(position).getSubject());
		
		if(isVote==true){
			holder.voteButton.setOnClickListener(new VoteAdapter$VoteListener(this, position));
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
	
	public void setOnLoading(VoteAdapter$OnLoading onLoading) {
		this.onLoading = onLoading;
	}
	
	public void setIsOn(boolean isOn){
		this.isOn = isOn;
	}
	
	boolean isOn = true;
}
