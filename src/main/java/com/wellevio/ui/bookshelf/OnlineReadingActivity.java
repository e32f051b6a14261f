package com.wellevio.ui.bookshelf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.wellevio.R;
import com.wellevio.library.volley.toolbox.NetworkImageView;
import com.wellevio.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddToShelfListener;
import unnamed.AutoBuyToggleListener;
import unnamed.BackKeyListener;
import unnamed.BatchDownloadListener;
import unnamed.BookItem;
import unnamed.BuySettings;
import unnamed.ChapterItem;
import unnamed.ChapterLoadTask;
import unnamed.ChapterLoader;
import unnamed.ChapterSource;
import unnamed.ChapterTurnClickListener;
import unnamed.ConfigManager;
import unnamed.DirectoryItem;
import unnamed.Download100Listener;
import unnamed.Download20Listener;
import unnamed.DownloadClickListener;
import unnamed.FreeChapters10DownloadListener;
import unnamed.ImageLoader3;
import unnamed.OnlinePageLoader;
import unnamed.OpenStoreListener;
import unnamed.PageManager;
import unnamed.PaymentSettings;
import unnamed.ReadLoadMode;
import unnamed.EmptyClickListener;
import unnamed.ReadSettingsRefreshListener;
import unnamed.ReadingHandler;
import unnamed.ReadingPopupDismissListener;
import unnamed.RecommendationRefreshTask;
import unnamed.RefreshRecommendClickListener;
import unnamed.SaveProgressAndExitListener;
import unnamed.ToggleFullscreenListener;
import unnamed.ToggleVisibilityListener;

/**
 * Reads a book of the content server chapter by chapter: the chapter's text, the menu (back,
 * chapters up and down, caching, auto-buy, store), the caching progress and, after the last
 * chapter, three recommended books.
 */
public class OnlineReadingActivity extends BaseActivity {
	private ReadingHandler handler;
	private BookItem bookItem;
	private OnlinePageLoader pageLoader;
	private final PageManager pageManager = new PageManager();
	private RequestQueue requestQueue;
	private ImageLoader3 imageLoader;
	private final ArrayList<DirectoryItem> contentsList = new ArrayList<DirectoryItem>();
	private final ArrayList<DirectoryItem> xnContentsList = new ArrayList<DirectoryItem>();
	private final ArrayList<DirectoryItem> bufferList = new ArrayList<DirectoryItem>();
	private final ArrayList<DirectoryItem> secondBufferList = new ArrayList<DirectoryItem>();
	private DirectoryItem xnItem;
	private DirectoryItem ydItem;
	private String xnBookId;
	private int targetChapter;
	private int targetPosition;
	private boolean waitingForChapter;
	private int buyCount;
	private boolean buyConfirmed;
	private boolean buyPending;
	private boolean chapterReady;
	private final BuySettings buySettings = new BuySettings();
	private PaymentSettings autoBuySetting;
	private String userName;
	private int operatorOverride = -1;
	private Message pendingMessage;
	private ChapterLoadTask pendingTask;
	private boolean closed;
	private boolean exiting;
	private TextView chapterTitleView;
	private TextView contentView;
	private TextView progressText;
	private PopupWindow menuPopup;
	private View expandView;
	private ImageView autoBuyIcon;
	private View downloadButton;
	private PopupWindow downloadPopup;
	private int downloadCount;
	private int downloadEnd;
	private String downloadLabel;
	private int downloadStart;
	private int cachedCount;
	private final java.util.Set<Integer> cachePending = new java.util.HashSet<Integer>();
	private boolean caching;
	private View cacheProgressView;
	private TextView cacheStatusView;
	private TextView cacheCountView;
	private TextView cacheTotalView;
	private List<String> recommendList = new ArrayList<String>();
	private List candidateList;
	private int[] recommendIndexes;
	private View recommendPanel;
	private View recommendTitle;
	private NetworkImageView firstCover;
	private NetworkImageView secondCover;
	private NetworkImageView thirdCover;
	private TextView[] recommendTexts = new TextView[9];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boy_reading_online);
		handler = new ReadingHandler(this);
		bookItem = (BookItem) getIntent().getSerializableExtra("BookItem");
		bookItem.id = bookItem.bookId;
		// The chapter the opener chose (the detail's chapter rows), else where the shelf says the
		// reader stopped.
		bookItem.lastChapter = bookItem.lastReadChapter;
		BookItem shelfRow = ConfigManager.getBookshelf().getBook(bookItem.bookId);
		if (shelfRow != null && bookItem.lastReadChapter == 0) {
			bookItem.lastChapter = shelfRow.lastChapter;
		}
		bookItem.lastChapter = getIntent().getIntExtra("position", bookItem.lastChapter);
		buyCount = getIntent().getIntExtra("buynum", 0);
		ConfigManager.currentBook = bookItem;
		ConfigManager.setReading(true);
		xnBookId = getSharedPreferences("bidMapTable", Context.MODE_PRIVATE).getString(bookItem.bookId, "");
		pageLoader = new OnlinePageLoader(this);
		requestQueue = ConfigManager.getRequestQueue();
		imageLoader = ConfigManager.getImageLoader();
		autoBuySetting = ConfigManager.getPaymentSettings();
		chapterTitleView = (TextView) findViewById(R.id.chapter_tv);
		contentView = (TextView) findViewById(R.id.content);
		contentView.setOnClickListener(new ToggleFullscreenListener(this));
		cacheProgressView = findViewById(R.id.download_progress_layout);
		cacheStatusView = (TextView) findViewById(R.id.textView_download);
		cacheCountView = (TextView) findViewById(R.id.textView_download_count);
		cacheTotalView = (TextView) findViewById(R.id.down_totalsize);
		recommendPanel = findViewById(R.id.read_recommend_ll);
		recommendTitle = findViewById(R.id.read_recommend_text);
		recommendTitle.setOnClickListener(new RefreshRecommendClickListener(this));
		firstCover = (NetworkImageView) findViewById(R.id.endpage_imageview1);
		secondCover = (NetworkImageView) findViewById(R.id.endpage_imageview2);
		thirdCover = (NetworkImageView) findViewById(R.id.endpage_imageview3);
		int[] textIds = { R.id.recommend1, R.id.recommend_author1, R.id.recommend_note1, R.id.recommend2,
				R.id.recommend_author2, R.id.recommend_note2, R.id.recommend3, R.id.recommend_author3, R.id.recommend_note3 };
		for (int i = 0; i < 9; i++) {
			recommendTexts[i] = (TextView) findViewById(textIds[i]);
		}
		initMenu();
		loadContents();
	}

	private void initMenu() {
		View menu = getLayoutInflater().inflate(R.layout.boyi_read_action, null);
		menuPopup = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		menuPopup.setOnDismissListener(new ReadingPopupDismissListener(this));
		menu.setOnClickListener(new EmptyClickListener(this));
		menu.findViewById(R.id.read_back_ib).setOnClickListener(new BackKeyListener(this));
		menu.findViewById(R.id.read_chapter_up_btn).setOnClickListener(new ChapterTurnClickListener(this, -1));
		menu.findViewById(R.id.read_chapter_down_btn).setOnClickListener(new ChapterTurnClickListener(this, 1));
		menu.findViewById(R.id.read_bt).setOnClickListener(new OpenStoreListener(this));
		menu.findViewById(R.id.enter_bookshelf).setOnClickListener(new AddToShelfListener(this));
		menu.findViewById(R.id.read_back_rl).setOnClickListener(new SaveProgressAndExitListener(this));
		expandView = menu.findViewById(R.id.read_set_layout);
		menu.findViewById(R.id.read_more_btn).setOnClickListener(new ToggleVisibilityListener(this));
		progressText = (TextView) menu.findViewById(R.id.read_page_progress_tv);
		autoBuyIcon = (ImageView) menu.findViewById(R.id.read_auto_buy_iv);
		autoBuyIcon.setImageResource(autoBuySetting.isAutoBuy() ? R.drawable.boe_read_auto_buy_yes : R.drawable.boe_read_auto_buy);
		autoBuyIcon.setOnClickListener(new AutoBuyToggleListener(this));
		downloadButton = menu.findViewById(R.id.read_download);
		downloadButton.setOnClickListener(new DownloadClickListener(this));
	}

	/** Fetches the book's contents from the book server, then loads the chapter to read. */
	public void loadContents() {
		showLoading("contents", "加载中");
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<ChapterItem> chapters = ChapterLoader.requestChapters(OnlineReadingActivity.this, bookItem.bookId, 0,
						Math.max((int) bookItem.chapterCount, 1));
				final ArrayList<DirectoryItem> contents = new ArrayList<DirectoryItem>();
				for (int i = 0; i < chapters.size(); i++) {
					DirectoryItem item = new DirectoryItem();
					item.chapterId = chapters.get(i).id;
					item.chapterOrder = i;
					item.title = chapters.get(i).name;
					contents.add(item);
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (contents.isEmpty()) {
							hideLoading();
							pageLoader.askReload();
							return;
						}
						pageLoader.setContents(contents);
						ConfigManager.getContentsTable(bookItem.bookId).saveContents(contents);
						handler.sendEmptyMessage(196608);
					}
				});
			}
		}).start();
	}

	/** The text of a chapter came: show it, keep where the reader is, cache the next free one. */
	public void showChapter(int position, String text) {
		hideLoading();
		DirectoryItem chapter = contentsList.get(position);
		targetChapter = position;
		downloadStart = position;
		recommendPanel.setVisibility(View.GONE);
		chapterTitleView.setText(chapter.title);
		contentView.setText(text);
		contentView.scrollTo(0, 0);
		pageManager.setPage(position, 0);
		bookItem.lastChapter = position;
		bookItem.lastChapterPos = position;
		bookItem.lastReadChapter = position;
		bookItem.lastChapterId = chapter.chapterId;
		bookItem.lastTitle = chapter.title;
		bookItem.lastChapterName = chapter.title;
		bookItem.readProgress = (position + 1) * 100f / contentsList.size();
		bookItem.progress = bookItem.readProgress;
		progressText.setText((position + 1) + "/" + contentsList.size());
		int next = position + 1;
		if (cachePending.isEmpty() && next < contentsList.size() && next < bookItem.freeChapterCount
				&& !pageLoader.isChapterCached(contentsList.get(next).chapterOrder)) {
			pageLoader.loadChapter(next, ReadLoadMode.CACHE_NEXT);
		}
	}

	/** Asks again for the chapter being read. */
	public void requestChapter(String url) {
		pageLoader.loadChapter(targetChapter, ReadLoadMode.LOAD);
	}

	/** A request for a chapter has ended. */
	public void onRequestFinished() {
		hideLoading();
	}

	/** A chapter was kept on disk; while caching, counts it and tells when all are done. */
	public void onChapterCached(int position) {
		if (cachePending.remove(position)) {
			handler.sendEmptyMessage(393235);
			if (cachePending.isEmpty()) {
				handler.sendEmptyMessage(393236);
			}
		}
	}

	/** A chapter the caching left out (one it may not buy); the caching ends without it. */
	public void onChapterSkipped(int position) {
		if (cachePending.remove(position) && cachePending.isEmpty()) {
			handler.sendEmptyMessage(393236);
		}
	}

	/** The next chapter, or after the last one the recommended books. */
	public void goNext() {
		if (targetChapter + 1 < contentsList.size()) {
			pageLoader.loadChapter(targetChapter + 1, ReadLoadMode.LOAD);
		} else {
			recommendPanel.setVisibility(View.VISIBLE);
			recommendTitle.setVisibility(View.VISIBLE);
			refreshRecommend(this);
		}
	}

	/** The order page agreed (20), or the login chooser picked a way (result 131092): ask again. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (pendingTask == null) {
			return;
		}
		if (requestCode == 20 && resultCode == RESULT_OK) {
			buySettings.setEnabled(true);
		} else if (resultCode == 131092) {
			operatorOverride = data.getIntExtra("loginFast", 0);
		} else {
			return;
		}
		ConfigManager.getTaskManager().getNetworkQueue().addTask(pendingTask.copy());
		showLoading(pendingTask.getName(), "加载中");
		pendingTask = null;
	}

	@Override
	public void onBackPressed() {
		handleBack(this);
	}

	@Override
	protected void onDestroy() {
		closed = true;
		exiting = true;
		if (menuPopup.isShowing()) {
			menuPopup.dismiss();
		}
		dismissDownloadPopup(this);
		hideLoading();
		super.onDestroy();
	}

	public void showLoading(final String taskName, final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					showProgressDialog(taskName, "", msg);
				}
			}
		});
	}

	public void hideLoading() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dismissProgressDialog();
			}
		});
	}

	public void stopLoading() {
		hideLoading();
	}

	@Override
	public void showToast(final String msg, final int duration) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OnlineReadingActivity.super.showToast(msg, duration);
			}
		});
	}

	public void showTip(String msg, int duration) {
		showToast(msg, duration);
	}

	public void showMessage(String msg, int duration) {
		showToast(msg, duration);
	}

	/** Asks to try again; no answer within the time counts as no. */
	public void showConfirmDialog(final String title, final String msg, final int timeoutMs, final ChapterSource callback) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				final AlertDialog dialog = new AlertDialog.Builder(OnlineReadingActivity.this).setTitle(title).setMessage(msg)
						.setPositiveButton("重试", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d, int which) {
								callback.onRetry();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d, int which) {
								callback.onCancel();
							}
						}).setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface d) {
								callback.onCancel();
							}
						}).create();
				dialog.show();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (dialog.isShowing()) {
							dialog.dismiss();
							callback.onCancel();
						}
					}
				}, timeoutMs);
			}
		});
	}

	public void showDownloadDialog(String title, String msg) {
		showProgressDialog("download", title, msg);
	}

	public void cancelDownload() {
		dismissProgressDialog();
	}

	public void showMessageDialog(String title, String button, String msg) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setPositiveButton("确定", null).show();
	}

	// Accessors for the listener and task classes, which hold this activity but not its private
	// fields.

	public static Handler getHandler(OnlineReadingActivity a) {
		return a.handler;
	}

	public static BookItem getBookItem(OnlineReadingActivity a) {
		return a.bookItem;
	}

	public static BookItem getBook(OnlineReadingActivity a) {
		return a.bookItem;
	}

	public static String getBookId(OnlineReadingActivity a) {
		return a.bookItem.bookId;
	}

	public static OnlinePageLoader getPageLoader(OnlineReadingActivity a) {
		return a.pageLoader;
	}

	public static PageManager getPageView(OnlineReadingActivity a) {
		return a.pageManager;
	}

	public static PageManager getPageManager(OnlineReadingActivity a) {
		return a.pageManager;
	}

	public static RequestQueue getRequestQueue(OnlineReadingActivity a) {
		return a.requestQueue;
	}

	public static ImageLoader3 getImageLoader(OnlineReadingActivity a) {
		return a.imageLoader;
	}

	public static ArrayList getContentsList(OnlineReadingActivity a) {
		return a.contentsList;
	}

	public static ArrayList getXnContentsList(OnlineReadingActivity a) {
		return a.xnContentsList;
	}

	public static ArrayList getBufferList(OnlineReadingActivity a) {
		return a.bufferList;
	}

	public static ArrayList getSecondBufferList(OnlineReadingActivity a) {
		return a.secondBufferList;
	}

	public static List<DirectoryItem> getDirectory(OnlineReadingActivity a) {
		return a.contentsList;
	}

	public static List<DirectoryItem> getMappedChapters(OnlineReadingActivity a) {
		return a.contentsList;
	}

	public static boolean isMappedSource(OnlineReadingActivity a) {
		return hasXnSource(a);
	}

	public static boolean hasXnSource(OnlineReadingActivity a) {
		return a.xnBookId.length() > 0;
	}

	public static String getMappedBookId(OnlineReadingActivity a) {
		return a.xnBookId;
	}

	public static String getXnBookId(OnlineReadingActivity a) {
		return a.xnBookId;
	}

	public static DirectoryItem getXnItem(OnlineReadingActivity a) {
		return a.xnItem;
	}

	public static void setXnItem(OnlineReadingActivity a, DirectoryItem item) {
		a.xnItem = item;
	}

	public static DirectoryItem getYdItem(OnlineReadingActivity a) {
		return a.ydItem;
	}

	public static void setYdItem(OnlineReadingActivity a, DirectoryItem item) {
		a.ydItem = item;
	}

	/** Keeps the book's contents as they now stand. */
	public static void updateContents(OnlineReadingActivity a, String contentsUrl) {
		ConfigManager.getContentsTable(a.bookItem.bookId).saveContents(a.contentsList);
	}

	public static DirectoryItem getChapter(OnlineReadingActivity a) {
		return a.contentsList.get(a.targetChapter);
	}

	public static int getTargetChapter(OnlineReadingActivity a) {
		return a.targetChapter;
	}

	public static int getTargetPosition(OnlineReadingActivity a) {
		return a.targetPosition;
	}

	public static boolean isWaitingForChapter(OnlineReadingActivity a) {
		return a.waitingForChapter;
	}

	public static void jumpToChapter(OnlineReadingActivity a, int chapter) {
		a.pageLoader.loadChapter(chapter, ReadLoadMode.LOAD);
	}

	public static void goPrevious(OnlineReadingActivity a) {
		if (a.targetChapter > 0) {
			a.pageLoader.loadChapter(a.targetChapter - 1, ReadLoadMode.LOAD);
		}
	}

	public static void refreshView(OnlineReadingActivity a) {
		a.contentView.invalidate();
	}

	/** After buying several chapters, the next chapters are cached as bought. */
	public static void switchMode(OnlineReadingActivity a, int position) {
		a.buyCount = 0;
	}

	public static int getBuyCount(OnlineReadingActivity a) {
		return a.buyCount;
	}

	public static void setBuyCount(OnlineReadingActivity a, int count) {
		a.buyCount = count;
	}

	public static BuySettings getBuySettings(OnlineReadingActivity a) {
		return a.buySettings;
	}

	public static boolean isAutoBuy(OnlineReadingActivity a) {
		return a.autoBuySetting.isAutoBuy();
	}

	public static boolean isBuyConfirmed(OnlineReadingActivity a) {
		return a.buyConfirmed;
	}

	public static void setBuyConfirmed(OnlineReadingActivity a, boolean confirmed) {
		a.buyConfirmed = confirmed;
	}

	public static void setBuyPending(OnlineReadingActivity a, boolean pending) {
		a.buyPending = pending;
	}

	public static void setChapterReady(OnlineReadingActivity a, boolean ready) {
		a.chapterReady = ready;
	}

	public static String getUserName(OnlineReadingActivity a) {
		return a.userName;
	}

	public static void setUserName(OnlineReadingActivity a, String name) {
		a.userName = name;
	}

	public static int getOperatorOverride(OnlineReadingActivity a) {
		return a.operatorOverride;
	}

	public static void setOperatorOverride(OnlineReadingActivity a, int operator) {
		a.operatorOverride = operator;
	}

	public static Message getPendingMessage(OnlineReadingActivity a) {
		return a.pendingMessage;
	}

	public static void setPendingMessage(OnlineReadingActivity a, Message message) {
		a.pendingMessage = message;
	}

	public static void setPendingTask(OnlineReadingActivity a, ChapterLoadTask task) {
		a.pendingTask = task;
	}

	public static PaymentSettings getAutoBuySetting(OnlineReadingActivity a) {
		return a.autoBuySetting;
	}

	public static ImageView getAutoBuyIcon(OnlineReadingActivity a) {
		return a.autoBuyIcon;
	}

	public static boolean isClosed(OnlineReadingActivity a) {
		return a.closed;
	}

	public static boolean isExiting(OnlineReadingActivity a) {
		return a.exiting;
	}

	public static View getDownloadButton(OnlineReadingActivity a) {
		return a.downloadButton;
	}

	public static void dismissDownloadPopup(OnlineReadingActivity a) {
		if (a.downloadPopup != null && a.downloadPopup.isShowing()) {
			a.downloadPopup.dismiss();
		}
	}

	public static void setDownloadCount(OnlineReadingActivity a, int count) {
		a.downloadCount = count;
	}

	public static int getDownloadEnd(OnlineReadingActivity a) {
		return a.downloadEnd;
	}

	public static void setDownloadEnd(OnlineReadingActivity a, int end) {
		a.downloadEnd = end;
	}

	public static String getDownloadLabel(OnlineReadingActivity a) {
		return a.downloadLabel;
	}

	public static void setDownloadLabel(OnlineReadingActivity a, String label) {
		a.downloadLabel = label;
	}

	public static int getDownloadStart(OnlineReadingActivity a) {
		return a.downloadStart;
	}

	public static void setDownloadStart(OnlineReadingActivity a, int start) {
		a.downloadStart = start;
	}

	public static int getDownloadOffset(OnlineReadingActivity a) {
		return a.downloadStart;
	}

	public static int getFreeChapterCount(OnlineReadingActivity a) {
		return a.bookItem.freeChapterCount;
	}

	/** Offers to cache 10, 20 or 100 chapters from this one on, or all that are left. */
	public static void downloadChapters(OnlineReadingActivity a, ArrayList list, int start) {
		View choices = a.getLayoutInflater().inflate(R.layout.boy_float_frame_download, null);
		choices.findViewById(R.id.read_button_bar1).setOnClickListener(new FreeChapters10DownloadListener(a, start));
		choices.findViewById(R.id.read_button_bar2).setOnClickListener(new Download20Listener(a, start));
		choices.findViewById(R.id.read_button_bar3).setOnClickListener(new Download100Listener(a, start));
		choices.findViewById(R.id.read_button_bar4).setOnClickListener(new BatchDownloadListener(a, list, start));
		choices.findViewById(R.id.imageview_down).setOnClickListener(new ReadSettingsRefreshListener(a));
		a.downloadPopup = new PopupWindow(choices, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		a.downloadPopup.showAtLocation(a.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	public static TextView getCacheCountView(OnlineReadingActivity a) {
		return a.cacheCountView;
	}

	public static TextView getCacheTotalView(OnlineReadingActivity a) {
		return a.cacheTotalView;
	}

	public static TextView getCacheStatusView(OnlineReadingActivity a) {
		return a.cacheStatusView;
	}

	public static View getCacheProgressView(OnlineReadingActivity a) {
		return a.cacheProgressView;
	}

	public static int getCachedCount(OnlineReadingActivity a) {
		return a.cachedCount;
	}

	public static void setCachedCount(OnlineReadingActivity a, int count) {
		a.cachedCount = count;
	}

	public static int getCacheTotal(OnlineReadingActivity a) {
		return a.downloadCount;
	}

	public static boolean isCaching(OnlineReadingActivity a) {
		return a.caching;
	}

	/** Caches the chosen chapters from the download start on, as many as there are. */
	public static void startCaching(OnlineReadingActivity a, int total) {
		int end = Math.min(a.downloadStart + total, a.contentsList.size());
		a.downloadCount = end - a.downloadStart;
		a.caching = true;
		for (int i = a.downloadStart; i < end; i++) {
			a.cachePending.add(i);
		}
		for (int i = a.downloadStart; i < end; i++) {
			a.pageLoader.loadChapter(i, ReadLoadMode.DOWNLOAD);
		}
	}

	public static TextView getProgressText(OnlineReadingActivity a) {
		return a.progressText;
	}

	public static List getRecommendList(OnlineReadingActivity a) {
		return a.recommendList;
	}

	public static List getRecommendUrls(OnlineReadingActivity a) {
		return a.recommendList;
	}

	public static void setRecommendList(OnlineReadingActivity a, List<String> list) {
		a.recommendList = list;
	}

	public static int[] getRecommendIndexes(OnlineReadingActivity a) {
		return a.recommendIndexes;
	}

	public static void setRecommendIndexes(OnlineReadingActivity a, int[] indexes) {
		a.recommendIndexes = indexes;
	}

	public static List getCandidateList(OnlineReadingActivity a) {
		return a.candidateList;
	}

	public static void setCandidateList(OnlineReadingActivity a, List list) {
		a.candidateList = list;
	}

	public static View getRecommendLayout(OnlineReadingActivity a) {
		return a.recommendPanel;
	}

	public static View getRecommendPanel(OnlineReadingActivity a) {
		return a.recommendPanel;
	}

	public static View getRecommendTitle(OnlineReadingActivity a) {
		return a.recommendTitle;
	}

	public static View getRecommendTitleView(OnlineReadingActivity a) {
		return a.recommendTitle;
	}

	public static NetworkImageView getFirstCover(OnlineReadingActivity a) {
		return a.firstCover;
	}

	public static NetworkImageView getSecondCover(OnlineReadingActivity a) {
		return a.secondCover;
	}

	public static NetworkImageView getThirdCover(OnlineReadingActivity a) {
		return a.thirdCover;
	}

	public static NetworkImageView getFirstCoverView(OnlineReadingActivity a) {
		return a.firstCover;
	}

	public static NetworkImageView getSecondCoverView(OnlineReadingActivity a) {
		return a.secondCover;
	}

	public static NetworkImageView getThirdCoverView(OnlineReadingActivity a) {
		return a.thirdCover;
	}

	public static String buildCoverUrl(OnlineReadingActivity a, String path) {
		return path.startsWith("http") ? path : ConfigManager.getConfig().getValue("urlBookCover") + path;
	}

	public static String buildImageUrl(OnlineReadingActivity a, String path) {
		return buildCoverUrl(a, path);
	}

	/** Draws three recommended books anew (off the main thread). */
	public static void refreshRecommend(OnlineReadingActivity a) {
		TextView[] t = a.recommendTexts;
		new Thread(new RecommendationRefreshTask(a, t[0], t[1], t[3], t[4], t[6], t[7], t[2], t[5], t[8])).start();
	}

	public static PopupWindow getMenuPopup(OnlineReadingActivity a) {
		return a.menuPopup;
	}

	public static View getExpandView(OnlineReadingActivity a) {
		return a.expandView;
	}

	public static void closeMenu(OnlineReadingActivity a) {
		if (a.menuPopup.isShowing()) {
			a.menuPopup.dismiss();
		}
	}

	public static void toggleMenu(OnlineReadingActivity a) {
		if (a.menuPopup.isShowing()) {
			a.menuPopup.dismiss();
		} else {
			a.menuPopup.showAtLocation(a.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
	}

	/** Leaving: a book of the shelf keeps its place; another is offered for the shelf first. */
	public static void handleBack(OnlineReadingActivity a) {
		a.pageLoader.exit(ConfigManager.getBookshelf().contains(a.bookItem.bookId));
	}
}
