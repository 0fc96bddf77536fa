/*
 * Feeds a list of vote results to a list view, where each row shows a vote's name, its point total
 * with a 票 suffix, and a coloured progress bar scaled against the highest total. The constructor
 * scans the list once to find that highest total. getView then reuses rows through a holder kept
 * in each view's tag, so a row's child views are looked up only when that row is first inflated.
 */
package com.mitano.app.zhengzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.VoteBean;

import java.util.List;

public class VoteResultAdapter extends BaseAdapter{
	/**
	 * Highest totalpoint found in the constructor. It is computed only once, so changes made to
	 * the list afterwards leave it as it was.
	 */
	private int max=0;
	private int[] drawables={R.drawable.votebg1,R.drawable.votebg2,R.drawable.votebg3,R.drawable.votebg4,
			R.drawable.votebg5};
	private Context context;
	public VoteResultAdapter(Context context,List<VoteBean> voteBeanList) {
		layoutInflater=LayoutInflater.from(context);
		this.context=context;
		this.voteBeanList=voteBeanList;
		// Every totalpoint must parse as an int, or parseInt throws and construction fails.
		// Because max starts at 0, a list whose totals are all negative leaves it at 0.
		for(VoteBean bean:voteBeanList){
			if(Integer.parseInt(bean.getTotalpoint())>max)
				max=Integer.parseInt(bean.getTotalpoint());
		}
	}
	private class ViewHolder{
		TextView voteTitle;
		TextView voteNum;
		ProgressBar progressBar;
	}
	private List<VoteBean> voteBeanList;
	private LayoutInflater layoutInflater;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(null==convertView){
			viewHolder=new ViewHolder();
			convertView=layoutInflater.inflate(R.layout.vote_result_item, null);
			viewHolder.voteTitle=(TextView)convertView.findViewById(R.id.vote_title);
			viewHolder.voteNum=(TextView)convertView.findViewById(R.id.vote_num);
			viewHolder.progressBar=(ProgressBar)convertView.findViewById(R.id.vote_progress);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
		}
		// The extra 10 keeps even the largest bar short of full: with a top total of 90 the bar's
		// max is 100, so that row fills 90%.
		viewHolder.progressBar.setMax(max+10);
		viewHolder.progressBar.setProgress(Integer.parseInt(voteBeanList.get(position).getTotalpoint()));
		// Colours repeat every five rows, so position 7 uses votebg3.
		viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(drawables[position%5]));
		viewHolder.voteNum.setText(voteBeanList.get(position).getTotalpoint()+"票");
		viewHolder.voteTitle.setText(voteBeanList.get(position).getVoteName());
		return convertView;
	}

}
