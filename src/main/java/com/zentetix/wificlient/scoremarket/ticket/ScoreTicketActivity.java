/*
 * Shows the score ticket purchase screen. onCreate sets up the views and a loading placeholder,
 * then asks BetService for score info through ScoreInfoCallback. The static accessors let the
 * separate listener and callback classes read and write this activity's private fields, and call
 * showContent, refreshTickets, loadData or updateCountDownView. showContent hides the placeholder,
 * starts or hides the countdown depending on counting and remainingTime, and builds the ticket
 * tabs when primaryTickets is set. It may then show a notice dialog. The four Calendar fields hold
 * fixed times of day, exposed through getters together with the helpers isWithinRange and
 * getRemainingTime.
 */
package com.zentetix.wificlient.scoremarket.ticket;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.EmptyView;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.widget.PagerSlidingTabStrip;
import com.zentetix.wificlient.widget.TimeCountDownText;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import unnamed.ApiConfig;
import unnamed.AppLogger;
import unnamed.BetService;
import unnamed.CheckBoxDialog;
import unnamed.CountDownEndListener;
import unnamed.LeftButtonClickListener;
import unnamed.LoadState;
import unnamed.LotteryInfo;
import unnamed.NoticeDialog;
import unnamed.OpenInfoCallback;
import unnamed.RefreshListener2;
import unnamed.RightButtonClickListener;
import unnamed.ScoreInfoCallback;
import unnamed.ScoreTicketHelpClickListener;
import unnamed.TicketListCallback;
import unnamed.TicketPagerAdapter;

public class ScoreTicketActivity extends BaseActivity {

	/**
	 * Cancelled in onDestroy and replaced by a fresh instance in onStop, so getTimer can return a
	 * different object after the screen has been stopped.
	 */
	private Timer timer;
	private SharedPreferences preferences;
	private HttpTool httpTool;
	private EmptyView emptyView;
	private String ticketId;
	private Button leftButton, rightButton;
	/**
	 * setupTabs builds the pager only when this list is non-null; it is set from outside through
	 * setPrimaryTickets.
	 */
	private List<LotteryInfo> primaryTickets;
	private List<LotteryInfo> secondaryTickets;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	private TicketPagerAdapter pagerAdapter;
	/**
	 * Chooses the branch of updateCountDownView: true shows the countdown, false shows the waiting
	 * text.
	 */
	private boolean counting = false;
	/**
	 * Whenever counting is true, this must hold the keys "hour", "min" and "sec", because
	 * updateCountDownView unboxes each one and a missing key throws NullPointerException.
	 */
	private Map<String, Integer> remainingTime;
	private LinearLayout countLayout;
	private TextView waitingText;
	private int ticketCount;
	private int tabIndex;
	private TextView countView;
	private TextView helpText;
	private TimeCountDownText countDownText;
	private String ticketType;
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Two-digit year, month and day with no separators, six digits in all.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd");
	/**
	 * Created while the activity is constructed on the main thread, so Runnables posted through
	 * getHandler run on that thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Set through setNeedRefresh; when true, onResume queries the open info again.
	 */
	private boolean needRefresh = false;

	/**
	 * This and the three Calendar fields below are times of day on the date initTimes ran, set
	 * once in onCreate.
	 */
	private Calendar morningTime;

	private Calendar openTime;

	private Calendar closeTime;

	private Calendar lateTime;

	/* Accessors used by the listeners and callbacks of this screen */

	public static int setTicketCount(ScoreTicketActivity activity, int count) {
		// Returns the stored value so a caller can assign and use it in one expression; the other
		// setters below follow the same pattern.
		activity.ticketCount = count;
		return count;
	}

	public static EmptyView getEmptyView(ScoreTicketActivity activity) {
		return activity.emptyView;
	}

	public static String setTicketId(ScoreTicketActivity activity, String id) {
		activity.ticketId = id;
		return id;
	}

	public static List<LotteryInfo> setPrimaryTickets(ScoreTicketActivity activity, List<LotteryInfo> tickets) {
		activity.primaryTickets = tickets;
		return tickets;
	}

	public static Map<String, Integer> setRemainingTime(ScoreTicketActivity activity, Map<String, Integer> time) {
		activity.remainingTime = time;
		return time;
	}

	public static boolean setCounting(ScoreTicketActivity activity, boolean counting) {
		activity.counting = counting;
		return counting;
	}

	public static int setTabIndex(ScoreTicketActivity activity, int index) {
		activity.tabIndex = index;
		return index;
	}

	public static String setTicketType(ScoreTicketActivity activity, String type) {
		activity.ticketType = type;
		return type;
	}

	public static List<LotteryInfo> setSecondaryTickets(ScoreTicketActivity activity, List<LotteryInfo> tickets) {
		activity.secondaryTickets = tickets;
		return tickets;
	}

	public static void reloadData(ScoreTicketActivity activity) {
		activity.loadData();
	}

	public static boolean setNeedRefresh(ScoreTicketActivity activity, boolean refresh) {
		activity.needRefresh = refresh;
		return refresh;
	}

	public static String getTicketId(ScoreTicketActivity activity) {
		return activity.ticketId;
	}

	public static String getTicketType(ScoreTicketActivity activity) {
		return activity.ticketType;
	}

	public static SimpleDateFormat getDateTimeFormat(ScoreTicketActivity activity) {
		return activity.dateTimeFormat;
	}

	public static Calendar getMorningTime(ScoreTicketActivity activity) {
		return activity.morningTime;
	}

	public static Calendar getOpenTime(ScoreTicketActivity activity) {
		return activity.openTime;
	}

	public static SimpleDateFormat getDateFormat(ScoreTicketActivity activity) {
		return activity.dateFormat;
	}

	public static Calendar getCloseTime(ScoreTicketActivity activity) {
		return activity.closeTime;
	}

	public static Calendar getLateTime(ScoreTicketActivity activity) {
		return activity.lateTime;
	}

	public static int getTicketCount(ScoreTicketActivity activity) {
		return activity.ticketCount;
	}

	public static HttpTool getHttpTool(ScoreTicketActivity activity) {
		return activity.httpTool;
	}

	public static void refreshCountDownView(ScoreTicketActivity activity) {
		activity.updateCountDownView();
	}

	public static Timer getTimer(ScoreTicketActivity activity) {
		return activity.timer;
	}

	public static Handler getHandler(ScoreTicketActivity activity) {
		return activity.handler;
	}

	public static List<LotteryInfo> getPrimaryTickets(ScoreTicketActivity activity) {
		return activity.primaryTickets;
	}

	public static List<LotteryInfo> getSecondaryTickets(ScoreTicketActivity activity) {
		return activity.secondaryTickets;
	}

	public static void requestRefreshTickets(ScoreTicketActivity activity) {
		activity.refreshTickets();
	}

	public static void displayContent(ScoreTicketActivity activity) {
		activity.showContent();
	}

	public static SharedPreferences getPreferences(ScoreTicketActivity activity) {
		return activity.preferences;
	}

	public static LinearLayout getCountLayout(ScoreTicketActivity activity) {
		return activity.countLayout;
	}

	public static TextView getWaitingText(ScoreTicketActivity activity) {
		return activity.waitingText;
	}

	public static int incrementTicketCount(ScoreTicketActivity activity) {
		// Pre-increment, so the new value is returned: a count of 4 becomes 5 and 5 is returned.
		return ++activity.ticketCount;
	}

	public static TimeCountDownText getCountDownText(ScoreTicketActivity activity) {
		return activity.countDownText;
	}

	public static TextView getCountView(ScoreTicketActivity activity) {
		return activity.countView;
	}

	public static int getTabIndex(ScoreTicketActivity activity) {
		return activity.tabIndex;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_score_ticket);
		initTitleBar(R.id.title, R.string.title_buy_ticket, true);
		// The tool is tagged with this class's name, and onDestroy cancels all of its requests.
		httpTool = MainApplication.getInstance().createHttpTool(ScoreTicketActivity.class.getSimpleName());
		// Runs before loadData starts the first request, so the time getters return non-null
		// values from here on.
		initTimes();

		preferences = MainApplication.getInstance().getPreferences();
		leftButton = (Button) findViewById(R.id.btn_left);
		rightButton = (Button) findViewById(R.id.btn_right);
		waitingText = (TextView) findViewById(R.id.tvWaiting);
		countView = (TextView) findViewById(R.id.texNumber);
		countLayout = (LinearLayout) findViewById(R.id.lnLay);
		countDownText = (TimeCountDownText) findViewById(R.id.timeCount);
		timer = new Timer();
		emptyView = (EmptyView) findViewById(R.id.emptyView);
		// Stays in the loading state until showContent switches it to Gone.
		emptyView.setLoadState(LoadState.Loading);
		emptyView.setOnRefreshListener(new RefreshListener2(this));
		helpText = (TextView) findViewById(R.id.tvHelp2);
		helpText.setOnClickListener(new ScoreTicketHelpClickListener(this));
		loadData();

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ScoreTicketActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		httpTool.cancelAllRequest();
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ScoreTicketActivity");
		MobclickAgent.onResume(this);
		if (needRefresh) {
			// OpenInfoCallback is used here, whereas refreshTickets passes TicketListCallback to
			// the same query.
			BetService.getInstance(httpTool).queryOpenInfo(new OpenInfoCallback(this));
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// A cancelled Timer accepts no new tasks, so a new one takes its place for the next start.
		if (countDownText != null) {
			countDownText.stop();
		}
		if (timer != null) {
			timer.cancel();
			timer = new Timer();
		}
	}

	private Calendar createTime(int h, int m, int s) {
		// Keeps today's date and the current millisecond field and replaces only hour, minute and
		// second. For example, createTime(9, 35, 30) gives 09:35:30 on the current day.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, h);
		c.set(Calendar.MINUTE, m);
		c.set(Calendar.SECOND, s);
		return c;
	}

	/**
	 * The dates are fixed to the day onCreate ran and are never recomputed while the activity
	 * lives.
	 */
	private void initTimes() {
		morningTime = createTime(7, 0, 0);
		openTime = createTime(9, 35, 30);
		closeTime = createTime(9, 45, 30);
		lateTime = createTime(22, 25, 30);
	}

	public static boolean isWithinRange(Calendar current, Calendar start, Calendar end) {
		// Compares whole instants in milliseconds, date included, and both ends count as inside
		// the range.
		long currentTime = current.getTimeInMillis();
		long startTime = start.getTimeInMillis();
		long endTime = end.getTimeInMillis();
		return currentTime >= startTime && currentTime <= endTime;
	}

	/** 计算两个时间之间相差的时、分、秒 */
	public static Map<String, Integer> getRemainingTime(Calendar current, Calendar nearestTime) {
		Map<String, Integer> remainingTime = new HashMap<String, Integer>();
		// Positive when nearestTime is later. A negative diff gives negative fields, because Java
		// integer division truncates toward zero.
		long diff = nearestTime.getTimeInMillis() - current.getTimeInMillis();
		// 24*60*60*1000 is 86,400,000, which fits in an int. The day count is only subtracted out
		// and never stored, so a 25-hour gap gives day 1 and hour 1, and the map reports just 1
		// hour.
		long day = diff / (24 * 60 * 60 * 1000);
		int hour = (int) ((diff / (60 * 60 * 1000) - day * 24));
		int min = (int) ((diff / (60 * 1000) - day * 24 * 60 - hour * 60));
		// Worked example with diff 3,725,000 ms: hour is 3725000/3600000 = 1, min is 62 − 60 = 2,
		// and sec is 3725 − 3600 − 120 = 5.
		int sec = (int) (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

		remainingTime.put("hour", hour);
		remainingTime.put("min", min);
		remainingTime.put("sec", sec);
		AppLogger.debug("account_manager_global", remainingTime.get("hour") + "时" + remainingTime.get("min") + "分"
				+ remainingTime.get("sec") + "秒");
		return remainingTime;
	}

	private void loadTickets() {
		BetService.getInstance(httpTool).queryScoreInfo(new ScoreInfoCallback(this));
	}

	private void refreshTickets() {
		BetService.getInstance(httpTool).queryOpenInfo(new TicketListCallback(this));
	}

	private void showNoticeDialog() {
		// The default is false, so the dialog appears until that preference key is stored as true.
		boolean notShow = preferences.getBoolean(ApiConfig.KEY_HIDE_SCORE_NOTICE, false);
		if (!notShow) {
			CheckBoxDialog dialog = new NoticeDialog(this, this, R.style.checkBox_dialog_style);
			dialog.show();
			// Back presses and outside touches no longer dismiss the dialog, so it closes only
			// through its buttons.
			dialog.setCancelable(false);
			dialog.setTitle(R.string.prompt);
			dialog.setMessage(R.string.notice_dialog_score);
			dialog.setNegativeButtonText(R.string.close);
			dialog.setPositiveButtonText(R.string.edit_ticket);
		}
	}

	private void updateCountDownView() {
		if (counting) {
			countLayout.setVisibility(View.VISIBLE);
			waitingText.setVisibility(View.GONE);
			countView.setText(String.valueOf(ticketCount));
			// Unboxing the three Integer values requires remainingTime to be non-null and to
			// contain all three keys.
			countDownText.setTime(remainingTime.get("hour"), remainingTime.get("min"), remainingTime.get("sec"));
			countDownText.start();
			countDownText.setOnTimeCountDownEnd(new CountDownEndListener(this));
		} else {
			countLayout.setVisibility(View.GONE);
			waitingText.setVisibility(View.VISIBLE);
			// The cast fixes the parameter type for the null argument.
			BetService.getInstance(httpTool).loadLotteryInfo((String) null);
		}
	}

	private void setupTabs() {
		// The button listeners are attached even when there are no tickets and the pager is not
		// built.
		leftButton.setOnClickListener(new LeftButtonClickListener(this));
		rightButton.setOnClickListener(new RightButtonClickListener(this));
		if (primaryTickets != null) {
			final DisplayMetrics dm = getResources().getDisplayMetrics();
			pagerAdapter = new TicketPagerAdapter(this, getSupportFragmentManager());
			tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
			viewPager = (ViewPager) findViewById(R.id.pager);
			viewPager.setAdapter(pagerAdapter);
			tabStrip.setViewPager(viewPager);
			tabStrip.setDividerColorResource(R.color.background_material_light);
			tabStrip.setTextColorResource(R.color.text_matter);
			tabStrip.setIndicatorColorResource(R.color.color_FF7F00);
			tabStrip.setSelectedTextColorResource(R.color.color_FF7F00);
			// Replaces the divider color set from a resource above with 0, which is fully
			// transparent ARGB.
			tabStrip.setDividerColor(0);
			// applyDimension converts to pixels and the cast drops any fraction. At density 2.0, 1
			// dp gives a 2 px underline and 2 dp gives a 4 px indicator; at scaled density 2.0, 16
			// sp gives 32 px text.
			tabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
			tabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm));
			tabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
		}
	}

	private void loadData() {
		loadTickets();
	}

	private void showContent() {
		// Countdown, tabs and dialog are handled in this order, after the placeholder stops
		// covering the content.
		emptyView.setLoadState(LoadState.Gone);
		updateCountDownView();
		setupTabs();
		// Skips the dialog when the activity is finishing, since a dialog needs a live window to
		// attach to.
		if (!this.isFinishing()) {
			showNoticeDialog();
		}
	}

}
