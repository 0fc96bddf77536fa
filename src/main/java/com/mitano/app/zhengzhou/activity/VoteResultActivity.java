/*
 * Shows the final vote results passed in by intent. onCreate reads the voteList, ballotId, title,
 * content and optional prizeList extras, builds a header with the prize summary, and lists the
 * votes through VoteResultAdapter. When a stored session exists, prizes were passed and the
 * voteResult extra is true or absent, it posts ballotId and the session to a lucky-draw endpoint.
 * Without a voteList extra the screen shows only its title bar.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.VoteResultAdapter;
import com.mitano.app.zhengzhou.bean.PrizeBean;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.JsonObjectRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteResultActivity extends TokenActivity implements OnClickListener {


	/** 列表 */
	private ListView listView;

	/** 适配器 */
	private VoteResultAdapter adapter;

	/** 投票列表 */
	private List<VoteBean> voteList;

	/** 奖品列表 */
	private List<PrizeBean> prizeList;

	/** 投票的ID */
	private String ballotId;

	/** 初始化视图 */
	private void initViews() {
		((TextView) this.findViewById(R.id.title_text))
				.setText(R.string.vote_result);
		// The close view is handled by this activity's own onClick, which finishes the screen.
		this.findViewById(R.id.close).setOnClickListener(this);
		listView = (ListView) this.findViewById(R.id.result_list);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_result_vote);
		initViews();

		// All list setup hangs on this extra; without voteList the list stays empty and no draw
		// request is sent.
		if (getIntent().getSerializableExtra("voteList") != null) {
			voteList = (List<VoteBean>) getIntent().getSerializableExtra(
					"voteList");
			this.ballotId = this.getIntent().getStringExtra("ballotId");
			LinearLayout headView = (LinearLayout) View.inflate(context,
					R.layout.item_vote_title, null);
			((TextView) headView.findViewById(R.id.vote_title)).setText(this
					.getIntent().getStringExtra("title"));
			((TextView) headView.findViewById(R.id.vote_content))
					.setText(this.getIntent().getStringExtra("content"));
			if (getIntent().getSerializableExtra("prizeList") != null) {
				prizeList = (List<PrizeBean>) getIntent().getSerializableExtra(
						"prizeList");
				headView.findViewById(R.id.vote_prize).setVisibility(
						View.VISIBLE);
				TextView prizeText = (TextView) headView
						.findViewById(R.id.vote_prize_text);
				prizeText.setVisibility(View.VISIBLE);
				headView.findViewById(R.id.vote_prize_line).setVisibility(
						View.VISIBLE);
				// Uses the same summary format as the event screen: one line per prize of type,
				// name and number followed by 位.
				String prizeStr = "";
				for (PrizeBean prize : prizeList) {
					prizeStr = prizeStr + (prize.getPrizetype() + " "
							+ prize.getPrizename() + " " + prize.getNumber())
							+ "位\n";
				}
				prizeText.setText(prizeStr);
			}
			listView.addHeaderView(headView);
			// The header is added before setAdapter, because on older Android versions ListView
			// rejects addHeaderView once an adapter is set.
			adapter = new VoteResultAdapter(context, voteList);
			listView.setAdapter(adapter);

			// The session id comes from stored config under the key "session" and is sent as
			// userid.
			String sessionToken = PrefsUtils.getConfig(this, "session");
			if (!TextUtils.isEmpty(sessionToken) && prizeList != null
					&& prizeList.size() > 0) {
				// voteResult defaults to true, so a caller that leaves it out, such as
				// EventResponseListener, triggers the draw; passing false skips it.
				if (getIntent().getBooleanExtra("voteResult", true)) {
					Map<String, String> params = new HashMap<String, String>();
					params.put("ballotId", ballotId);
					params.put("userid", sessionToken);
					// The reply goes to VoteResultListener and a failure goes to
					// VoteResultErrorListener, each given this activity.
					VolleyManager
							.getInstance()
							.addToRequestQueue(
									new JsonObjectRequest(
											Method.POST,
											"https://app.example/LuckyDraw.php",
											new VoteResultListener(this),
											new VoteResultErrorListener(this),
											params));
				}
			}

		}
	}

}
