/*
 * Runs the points draw page. On creation it shows placeholder texts, then asks BetService for the
 * winners list and the award rules, and for the draw count when AccountManager reports the user
 * online. Request callbacks, click listeners and TimerTasks live in other classes and reach this
 * activity's private views and state through the public static accessors. showLoading and
 * showResult switch the page between a waiting state and a result state, tracked in
 * awaitingResult, and showResult reads the LotteryResult stored by setResult. Each instance
 * creates one Timer and two TimerTasks, and onDestroy cancels them along with pending requests and
 * the progress dialog.
 */
package com.zentetix.wificlient.scoremarket.award;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.widget.CleanView;
import com.zentetix.wificlient.widget.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AwardDescLoadCallback;
import unnamed.AwardDrawClickListener;
import unnamed.AwardGridAdapter;
import unnamed.AwardWinner;
import unnamed.AwardListLoadCallback;
import unnamed.AwardRecordEntryClickListener;
import unnamed.BetService;
import unnamed.LotteryResult;
import unnamed.RetryTask;
import unnamed.ScoreAwardActivityCallback;
import unnamed.ScoreAwardLoadCallback;
import unnamed.StatusPollTask;

/**
 * 积分抽奖页面
 *
 */

public class ScoreAwardActivity extends BaseActivity {

    /**
     * Number of winners requested by loadWinnerList.
     */
    private final int pageSize = 10;
    private final int pollIntervalMs = 3000;
    private final int errorCode = 30002;
    private final int scoreType = 1;
    private final int requestCode = 100;

    private TableLayout awardTable;
    private TextView countText;
    private TextView statusText;
    private Button drawButton;
    private CleanView cleanView;
    private RelativeLayout clickArea;
    private ImageView cardImage;
    private MyGridView gridView;

    private AwardGridAdapter adapter;
    private HttpTool httpTool;
    private LotteryResult result;

    /**
     * Set and read only through setPolling and isPolling.
     */
    private boolean polling;
    /**
     * True from showLoading until showResult; exposed through isAwaitingResult.
     */
    private boolean awaitingResult;
    /**
     * -1 means no count has been set yet; showLoading then shows "正在初始化..." instead of the count
     * text.
     */
    private int cardCount = -1;
    private Handler handler = new Handler();

    private ProgressDialog progressDialog;

    /**
     * java.util.Timer rejects a TimerTask that was already scheduled or cancelled, so each of the
     * two tasks below can be scheduled at most once per activity instance.
     */
    private Timer timer;

    /**
     * 抽奖按钮监听
     */
    private View.OnClickListener drawClickListener = new AwardDrawClickListener(this);

    private TimerTask refreshTask = new StatusPollTask(this);

    private TimerTask statusTask = new RetryTask(this);

    // Accessors for the listener, callback and timer classes
    public static Handler getHandler(ScoreAwardActivity activity) {
        return activity.handler;
    }

    public static TableLayout getAwardTable(ScoreAwardActivity activity) {
        return activity.awardTable;
    }

    public static TextView getCountText(ScoreAwardActivity activity) {
        return activity.countText;
    }

    public static int setCardCount(ScoreAwardActivity activity, int cardCount) {
        activity.cardCount = cardCount;
        return cardCount;
    }

    public static int getCardCount(ScoreAwardActivity activity) {
        return activity.cardCount;
    }

    public static Button getDrawButton(ScoreAwardActivity activity) {
        return activity.drawButton;
    }

    public static AwardGridAdapter getAdapter(ScoreAwardActivity activity) {
        return activity.adapter;
    }

    public static boolean isPolling(ScoreAwardActivity activity) {
        return activity.polling;
    }

    public static boolean setPolling(ScoreAwardActivity activity, boolean polling) {
        activity.polling = polling;
        return polling;
    }

    public static Timer getTimer(ScoreAwardActivity activity) {
        return activity.timer;
    }

    public static TimerTask getRefreshTask(ScoreAwardActivity activity) {
        return activity.refreshTask;
    }

    public static TimerTask getStatusTask(ScoreAwardActivity activity) {
        return activity.statusTask;
    }

    public static LotteryResult getResult(ScoreAwardActivity activity) {
        return activity.result;
    }

    public static LotteryResult setResult(ScoreAwardActivity activity, LotteryResult result) {
        activity.result = result;
        return result;
    }

    public static ImageView getCardImage(ScoreAwardActivity activity) {
        return activity.cardImage;
    }

    public static boolean isAwaitingResult(ScoreAwardActivity activity) {
        return activity.awaitingResult;
    }

    public static void showLoadingFor(ScoreAwardActivity activity) {
        activity.showLoading();
    }

    public static void showResultFor(ScoreAwardActivity activity) {
        activity.showResult();
    }

    public static ProgressDialog getProgressDialog(ScoreAwardActivity activity) {
        return activity.progressDialog;
    }

    public static HttpTool getHttpTool(ScoreAwardActivity activity) {
        return activity.httpTool;
    }

    /**
     * 页面创建
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_award_activity);
        initToolbar(R.id.centerToolbar, R.string.score_award_title, true);
        // Built once here and reached from outside only through getProgressDialog; onDestroy
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在获取刮奖卡...");
        clickArea = (RelativeLayout) findViewById(R.id.clickArea);
        cardImage = (ImageView) findViewById(R.id.cardImage);
        // The card image starts hidden; the outside classes reach it through getCardImage.
        cardImage.setVisibility(View.GONE);
        gridView = (MyGridView) findViewById(R.id.awardWinnerGrid);
        adapter = new AwardGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setInScrollView(true);
        timer = new Timer();
        awardTable = (TableLayout) findViewById(R.id.awardTable);
        countText = (TextView) findViewById(R.id.awardCount);
        statusText = (TextView) findViewById(R.id.awardStatus);
        drawButton = (Button) findViewById(R.id.drawButton);
        drawButton.setOnClickListener(drawClickListener);
        cleanView = (CleanView) findViewById(R.id.cleanView);
        cleanView.setCleanListener(new ScoreAwardActivityCallback(this));
        /*中奖记录入口*/
        clickArea.setOnClickListener(new AwardRecordEntryClickListener(this));
        /*加载中奖名单*/
        List<AwardWinner> list = new ArrayList<AwardWinner>();
        AwardWinner item = new AwardWinner();
        item.name = "正在加载中奖名单...";
        // A single placeholder row fills the winners grid while the list request is pending.
        list.add(0, item);
        adapter.setItems(list);
        // A matching 16sp placeholder text goes into the rules table.
        TextView view = new TextView(this);
        view.setText("正在加载奖励说明...");
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        awardTable.addView(view);
        // All three requests share this HttpTool, so the single cancelAllRequest in onDestroy
        // covers all of them.
        httpTool=MainApplication.getInstance().getHttpTool("ScoreAward");
        // showLoading runs before any request, so the button and count texts start in their
        // waiting state.
        showLoading();
        loadWinnerList();
        loadRules();
        //在线状态，才进行抽奖次数的请求
        if (AccountManager.getInstance().isOnline()) {
            // No draw-count request is sent from here when the user is offline.
            requestDraw();
        }
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are cancelled first, then both tasks and the timer, so nothing more is
        // scheduled through them; dismissing the dialog avoids a leaked window once the activity
        // is gone.
        httpTool.cancelAllRequest();
        refreshTask.cancel();
        statusTask.cancel();
        timer.cancel();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 页面返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100: {
                // Coming back from request 100 reloads the draw count, whatever the resultCode.
                requestDraw();
            }
            break;
        }
    }

    /**
     * 显示加载效果
     */
    private void showLoading() {
        awaitingResult = true;
        drawButton.setText(R.string.score_award_loading);
        // A known count is followed by the score_award_remain string; -1 gives the initializing
        // text.
        if (cardCount != -1) {
            // cardCount holds the cost of a draw: 10 shows "10积分刮一次".
            countText.setText(cardCount + getString(R.string.score_award_remain));
        } else {
            countText.setText("正在初始化...");
        }
        // GONE takes the status text and cleanView out of the layout while waiting.
        statusText.setVisibility(View.GONE);
        cleanView.setVisibility(View.GONE);
    }

    /**
     * 显示抽奖结果
     */
    private void showResult() {
        awaitingResult = false;
        // cleanView is shown and reset on every result, before the result texts are set.
        cleanView.setVisibility(View.VISIBLE);
        cleanView.reset();
        drawButton.setText(R.string.score_award_wash);
        // result must have been stored through setResult before this call, because its fields are
        // read without a null check.
        if (result.award) {
            countText.setText(R.string.score_award_won);
            statusText.setVisibility(View.VISIBLE);
            // Type 0 shows the points won, so score 50 gives "50积分"; any other type shows the
            // award name.
            if (result.type == 0) {
                statusText.setText(result.score + "积分");
            } else {
                statusText.setText(result.awardName);
            }
        } else {
            countText.setText(R.string.score_award_none);
            // INVISIBLE here, unlike GONE in showLoading, keeps the status text's space in the
            // layout.
            statusText.setVisibility(View.INVISIBLE);
        }
    }

    /*请求抽奖次数*/
    private void requestDraw() {
        // Each call builds a new ScoreAwardLoadCallback; this runs on creation when online and
        // after every request-100 result.
        BetService.getInstance(httpTool).loadDrawCount(new ScoreAwardLoadCallback(this));
    }

    /**
     * 获取中奖名单
     */
    private void loadWinnerList() {
        // Asks for pageSize (10) winners.
        BetService.getInstance(httpTool).loadWinnerList(pageSize, new AwardListLoadCallback(this));
    }

    /**
     * 加载帮助描述
     */
    private void loadRules() {
        BetService.getInstance(httpTool).loadAwardDescription(new AwardDescLoadCallback(this));
    }

    /**
     * 友盟统计，页面切换start
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ScoreAwardActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * 友盟统计，页面切换end
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ScoreAwardActivity");
        MobclickAgent.onPause(this);
    }
}
