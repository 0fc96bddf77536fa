/*
 * Handles the vote list reply for an event screen. On a successful reply while hasMore is set, it
 * builds a header with title, content and, when prize is "1", a prize summary. It then clears
 * hasMore so the header is added once. Page 1 replaces the vote list and adapter, and later pages
 * append to that list. When ballotStatus is not "0", it announces the end and, on a voting screen,
 * hands votes and prizes to VoteResultActivity and closes.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.VoteAdapter;
import com.mitano.app.zhengzhou.bean.PrizeBean;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class EventResponseListener implements Listener<JSONObject> {
	final EventActivity activity;

	EventResponseListener(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The refresh indicator is stopped before any parsing, so it ends even when the status is
		// not success or a later step throws.
		activity.refreshLayout.setRefreshing(false);
		try {
			if ("success".equals(response.getString("status"))) {
				if (activity.hasMore) {
					LinearLayout headView = (LinearLayout) View.inflate(
							activity.context, R.layout.item_vote_title, null);
					((TextView) headView.findViewById(R.id.vote_title))
							.setText(response.getString("ballotTitle"));
					((TextView) headView.findViewById(R.id.vote_content))
							.setText(response.getString("ballotContent"));
					if ("1".equals(response.getString("prize"))) {
						Type listType = new EventPrizeTypeToken(this).getType();
						Gson gson = new Gson();
						activity.prizes = gson.fromJson(
								response.getString("prizedata"), listType);
						headView.findViewById(R.id.vote_prize).setVisibility(
								View.VISIBLE);
						TextView prizeText = (TextView) headView
								.findViewById(R.id.vote_prize_text);
						prizeText.setVisibility(View.VISIBLE);
						headView.findViewById(R.id.vote_prize_line)
								.setVisibility(View.VISIBLE);
						// Each prize adds one line of type, name and number followed by 位 and a
						// newline; for example type "T", name "N" and number 3 give "T N 3位".
						String prizeStr = "";
						for (PrizeBean prize : activity.prizes) {
							prizeStr = prizeStr
									+ (prize.getPrizetype() + " "
											+ prize.getPrizename() + " " + prize
											.getNumber()) + "位\n";
						}
						prizeText.setText(prizeStr);
					}
					// The header is added to the list before setAdapter runs for page 1, so it
					// appears above the vote rows.
					activity.listView.addHeaderView(headView);

				}
				// Cleared after the first success, so later refresh or load-more replies skip the
				// header block unless the activity sets hasMore again.
				activity.hasMore = false;
				Type listType = new EventVoteListTypeToken(this).getType();
				// Page 1 rebuilds the adapter; later pages reuse the adapter made for page 1 and
				// redraw only when rows were added, so the last row does not ask again.
				if (1 == activity.page) {
					activity.votes = new ArrayList<VoteBean>();
					Gson gson = new Gson();
					activity.votes = gson.fromJson(response.getString("data"),
							listType);
					// The adapter receives the ballot title and content plus the activity's
					// loadMoreListener, and gets loadingListener just below; these callbacks drive
					// paging and the loading view.
					activity.adapter = new VoteAdapter(activity.context,
							activity.votes, activity.loadMoreListener,
							response.getString("ballotTitle"),
							response.getString("ballotContent"));
					activity.adapter.setIsVote(activity.isVote);
					activity.adapter.setOnLoading(activity.loadingListener);
					activity.listView.setAdapter(activity.adapter);
				} else {
					Gson gson = new Gson();
					if (activity.votes.addAll(gson.<List<VoteBean>> fromJson(
							response.getString("data"), listType))) {
						activity.adapter.notifyDataSetChanged();
					}
				}

				// A ballotStatus other than "0" ends the ballot: every event screen shows the
				// finish toast, but only a voting screen (isVote) moves on to the results.
				if (!"0".equals(response.getString("ballotStatus"))) {
					ToastUtil.show(activity.context,
							activity.getString(R.string.activity_finish));
					if (activity.isVote) {
						Intent intent = new Intent(activity.context,
								VoteResultActivity.class);
						Bundle bundle = new Bundle();
						// VoteResultActivity reads these lists back under the same keys. prizeList
						// is put only when prizes were parsed, and the result screen relies on
						// that to show the prize header and send the draw request.
						bundle.putSerializable("voteList",
								(Serializable) activity.votes);
						if (activity.prizes != null) {
							bundle.putSerializable("prizeList",
									(Serializable) activity.prizes);
						}
						intent.putExtra("ballotId",
								activity.event.getBallotId());
						intent.putExtras(bundle);
						intent.putExtra("title",
								response.getString("ballotTitle"));
						intent.putExtra("content",
								response.getString("ballotContent"));
						activity.startActivity(intent);
						// Finishing after starting the result screen takes the ended event off the
						// back stack.
						activity.finish();
					}
				}
			}
		} catch (Exception e) {
			// A missing JSON key or a Gson failure ends here with a printed trace only; the
			// refresh indicator was already stopped above.
			e.printStackTrace();
		}
	}
}
