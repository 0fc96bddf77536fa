/*
 * Builds the home screen. onCreate sets the layout, wires the pager, tab icons, date and
 * temperature views, shows today's date and queues a weather request. The pager's adapter gets
 * navigationList, and createPage builds one of three pages by index. Building page 1 captures the
 * four event image and title views and queues the activity-list request. Its listeners, like every
 * click and page listener here, are handed this activity and so share its fields, with
 * openNewsDetail and openEvent as the entry points for opening other screens.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.MyPagerAdapter;
import com.mitano.app.zhengzhou.bean.ActivityActionBean;
import com.mitano.app.zhengzhou.bean.EventBean;
import com.mitano.app.zhengzhou.bean.NavigationBean;
import com.mitano.library.VolleyInit.ImageLoaderManager;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;
import com.mitano.library.request.JsonObjectRequest;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/***
 * 主界面
 */
public class MainActivity extends TokenActivity {
	TextView firstTitle, secondTitle, thirdTitle, fourthTitle;// 圖片新聞標題

	NetworkImageView firstImage, secondImage, thirdImage, fourthImage;// 圖片新聞圖片

	private TextView dateText;// 用於顯示日期

	TextView temperatureText;// 用於顯示温度

	ImageLoader imageLoader;// 圖片加載器

	String firstBallotId;// 第一個活動的投票id

	String secondBallotId;// 第二個活動的投票id

	String fourthBallotId;// 第四個活動的投票id

	String thirdBallotId;// 第三個活動的投票id

	List<NavigationBean> navigationList = null; // 導航

	ImageView tabImage1, tabImage2, tabImage3;// 導航裏的小圖標

	/**
	 * openEvent reads this list by position, so it must be filled before an event slot is tapped;
	 * this class only declares it.
	 */
	List<EventBean> eventList; // 活動

	/**
	 * Built once when the activity is constructed, so every call to loadActivityActions reports to
	 * this same listener and error listener pair.
	 */
	private Response.Listener<ActivityActionBean> activityActionListener = new ActivityActionListener(this);

	private Response.ErrorListener activityActionErrorListener = new MainActivityErrorListener(this);

	/**
	 * Pages 0 and 2 only attach click handlers. Page 1 also stores its image and title views in
	 * fields and starts a request, so those fields stay null until page 1 has been built, and
	 * building it again replaces them and queues another request. Any index other than 0, 1 or 2
	 * returns null.
	 */
	public View createPage(int index) {
		View view = null;

		if (index == 0) {
			view = getLayoutInflater().inflate(2130968621, null);
			view.findViewById(2131624081).setOnClickListener(new OpenTodayNewsClickListener(this));
			view.findViewById(2131624088).setOnClickListener(new OpenCategoryThreeClickListener(this));
			view.findViewById(2131624086).setOnClickListener(new OpenCategoryOneClickListener(this));
			view.findViewById(2131624090).setOnClickListener(new OpenCategoryTwoClickListener(this));
			view.findViewById(2131624083).setOnClickListener(new OpenChinaNewsTopClickListener(this));
		}

		if (index == 1) {
			view = getLayoutInflater().inflate(2130968624, null);
			// Taken from the shared ImageLoaderManager singleton and kept in a field for the
			// NetworkImageViews found below.
			imageLoader = ImageLoaderManager.getInstance().getImageLoader();
			firstImage = (NetworkImageView) view.findViewById(2131624113);
			secondImage = (NetworkImageView) view.findViewById(2131624116);
			thirdImage = (NetworkImageView) view.findViewById(2131624119);
			fourthImage = (NetworkImageView) view.findViewById(2131624122);

			firstTitle = (TextView) view.findViewById(2131624114);
			secondTitle = (TextView) view.findViewById(2131624117);
			thirdTitle = (TextView) view.findViewById(2131624120);
			fourthTitle = (TextView) view.findViewById(2131624123);
			// Queued only after all eight views above are stored in fields.
			loadActivityActions();

			view.findViewById(2131624107).setOnClickListener(new OpenChinaNewsSecondClickListener(this));
			view.findViewById(2131624108).setOnClickListener(new OpenMyNewsListClickListener(this));
			view.findViewById(2131624110).setOnClickListener(new OpenMediaPlayerClickListener(this));
			view.findViewById(R.id.first_event_ll).setOnClickListener(new EventBallotClickListener0(this));
			view.findViewById(R.id.second_event_ll).setOnClickListener(new EventBallotClickListener1(this));
			view.findViewById(R.id.third_event_ll).setOnClickListener(new EventBallotClickListener2(this));
			view.findViewById(R.id.fourth_event_ll).setOnClickListener(new EventBallotClickListener3(this));

		}
		if (index == 2) {
			view = getLayoutInflater().inflate(2130968625, null);
			view.findViewById(2131624124).setOnClickListener(new OpenUserCenterClickListener(this));
			view.findViewById(2131624125).setOnClickListener(new OpenConvenienceToolClickListener(this));
			view.findViewById(2131624126).setOnClickListener(new OpenChatClickListener(this));
		}
		return view;
	}

	/**
	 * 打开新闻详细
	 */
	Intent openNewsDetail(String id, String name) {
		Intent intent = new Intent(context, NewsDetailActivity.class);
		intent.putExtra("categoryid", id);
		intent.putExtra("categoryname", name);
		startActivity(intent);
		return intent;
	}

	/**
	 * Sends a POST with no parameters. GsonRequest parses the reply into ActivityActionBean and
	 * hands it to activityActionListener, or hands failures to activityActionErrorListener.
	 */
	private void loadActivityActions() {
		// 活動列表
		String url = "http://portal.example/client/ActivityAction.do";

		GsonRequest<ActivityActionBean> request = new GsonRequest<ActivityActionBean>(Request.Method.POST, url, null,
				ActivityActionBean.class, activityActionListener, activityActionErrorListener);

		VolleyManager.getInstance().addToRequestQueue(request);
	}

	/***
	 * 打開活動
	 */
	void openEvent(String ballotType, int index) {
		if ("1".equals(ballotType)) {
			Intent intent = new Intent(context, EventActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", eventList.get(index));
			intent.putExtras(bundle);
			intent.putExtra("isVote", true);
			startActivity(intent);
		} else if ("2".equals(ballotType)) {
			Intent intent = new Intent(context, EventActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", eventList.get(index));
			intent.putExtras(bundle);
			intent.putExtra("isVote", false);
			startActivity(intent);
		} else if ("3".equals(ballotType)) {
			Intent intent = new Intent(context, UserEventActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", eventList.get(index));
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	/**
	 * 加載溫度
	 */
	private void loadWeather() {
		String url = "http://portal.example/getWeatherInfo";

		JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, new WeatherResponseListener(this),
				new WeatherErrorListener(this), null);

		VolleyManager.getInstance().addToRequestQueue(jsonRequest);

	}

	/**
	 * MONTH is zero-based, so a MONTH value of 2 prints as 3月. DAY_OF_WEEK runs from 1 for Sunday
	 * to 7 for Saturday, so a value of 4 adds 星期三 after the day number.
	 */
	private void showDate() {
		Calendar calendar = Calendar.getInstance();

		// Setting the zone after getInstance makes the fields below read in GMT+8 whatever the
		// device zone is.
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

		String weekDayText = "";

		switch (calendar.get(Calendar.DAY_OF_WEEK)) {
		case 1:
			weekDayText = "星期日";
			break;
		case 2:
			weekDayText = "星期一";
			break;
		case 3:
			weekDayText = "星期二";
			break;
		case 4:
			weekDayText = "星期三";
			break;
		case 5:
			weekDayText = "星期四";
			break;
		case 6:
			weekDayText = "星期五";
			break;
		case 7:
			weekDayText = "星期六";
			break;
		// Calendar only returns 1 to 7 for DAY_OF_WEEK, so this fallback is not reached in
		// practice.
		default:
			weekDayText = "星期";
		}

		String time = String.valueOf(calendar.get(Calendar.MONTH) + 1) + "月" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
				+ "日 " + weekDayText;
		// dateText is assigned in initViews, which onCreate runs before this method.
		dateText.setText(time);
	}

	private void initViews() {

		findViewById(2131624070).setOnClickListener(new OpenKnowledgeClickListener(this));

		ViewPager pager = (ViewPager) findViewById(2131624071);
		pager.setAdapter(new MyPagerAdapter(context, navigationList));
		pager.setOnPageChangeListener(pageChangeListener);

		tabImage1 = (ImageView) findViewById(2131624074);
		tabImage2 = (ImageView) findViewById(2131624075);
		tabImage3 = (ImageView) findViewById(2131624076);

		dateText = (TextView) findViewById(2131624077);// 日期
		temperatureText = (TextView) findViewById(2131624078);// 温度
	}

	/**
	 * Field initializers run before onCreate, so this listener already exists when initViews
	 * attaches it, even though it is declared below that method.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);

	int pageIndex; // 页面的位置

	/**
	 * initViews must come first because showDate writes to dateText, and the weather response
	 * needs temperatureText.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968620);

		initViews();
		showDate();
		loadWeather();
	}

}
