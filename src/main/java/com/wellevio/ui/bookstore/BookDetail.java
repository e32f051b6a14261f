package com.wellevio.ui.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.wellevio.R;
import com.wellevio.library.volley.toolbox.NetworkImageView;
import com.wellevio.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import unnamed.BookDetailHandler;
import unnamed.BuyChapterClickListener;
import unnamed.BookItem;
import unnamed.ChapterItem;
import unnamed.ClearDataClickListener;
import unnamed.DownloadClickListener2;
import unnamed.PopupDismissListener;
import unnamed.SortOrder101ClickListener;
import unnamed.SortOrder11ClickListener;
import unnamed.SortOrder150ClickListener;
import unnamed.SortOrder21ClickListener;
import unnamed.CloseWithAnimationClickListener;
import unnamed.Comment2;
import unnamed.CommentDirectoryAdapter;
import unnamed.ConfigManager;
import unnamed.ImageLoader3;
import unnamed.LoadBookDetailTask;
import unnamed.LoadRecommendTask;
import unnamed.MoreCommentsClickListener;
import unnamed.ChapterItemClickListener;
import unnamed.OpenContentsClickListener;
import unnamed.Recommend0ClickListener;
import unnamed.Recommend1ClickListener;
import unnamed.Recommend2ClickListener;
import unnamed.RefreshAnimClickListener;
import unnamed.ReloadClickListener;

/**
 * A book's page: its information, its first chapters, up to three comments and three recommended
 * books. The book's id comes in the extra "bid".
 */
public class BookDetail extends BaseActivity {
	private String bid;
	private boolean closed;
	private int sortOrder;
	private BookItem bookItem;
	private List<ChapterItem> chapterList;
	private List<Comment2> comments;
	private CommentDirectoryAdapter chapterAdapter;
	private CommentDirectoryAdapter commentAdapter;
	private List<String> recommendList = new ArrayList<String>();
	private List remainingRecommends;
	private int[] recommendIndexes;
	private LoadRecommendTask recommendTask;
	private String coverUrl;
	private Handler uiHandler;
	private View contentView;
	private View reloadView;
	private TextView authorView;
	private TextView categoryView;
	private TextView chapterCountView;
	private TextView popularityView;
	private TextView clickCountView;
	private TextView summaryView;
	private TextView updateTimeText;
	private TextView updateDateView;
	private TextView unreadView;
	private TextView pointView;
	private TextView lovePointView;
	private TextView commentCountView;
	private TextView latestChapterView;
	private View latestChapterHeader;
	private Button readButton;
	private View statusView;
	private View refreshIcon;
	private ListView chapterListView;
	private ListView commentListView;
	private NetworkImageView coverView;
	private NetworkImageView recommendCover0;
	private NetworkImageView recommendCover1;
	private NetworkImageView recommendCover2;
	private PopupWindow menuPopup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boyi_store_bookdetail);
		bid = getIntent().getStringExtra("bid");
		uiHandler = new BookDetailHandler(this);
		contentView = findViewById(R.id.detail_content);
		reloadView = findViewById(R.id.detail_reload);
		authorView = (TextView) findViewById(R.id.detail_author);
		categoryView = (TextView) findViewById(R.id.detail_category);
		chapterCountView = (TextView) findViewById(R.id.detail_chapters);
		popularityView = (TextView) findViewById(R.id.detail_popularity);
		clickCountView = (TextView) findViewById(R.id.detail_clicks);
		summaryView = (TextView) findViewById(R.id.detail_summary);
		updateTimeText = (TextView) findViewById(R.id.detail_update_time);
		updateDateView = (TextView) findViewById(R.id.detail_update_date);
		unreadView = (TextView) findViewById(R.id.detail_unread);
		pointView = (TextView) findViewById(R.id.detail_point);
		lovePointView = (TextView) findViewById(R.id.detail_love);
		commentCountView = (TextView) findViewById(R.id.detail_comment_count);
		readButton = (Button) findViewById(R.id.detail_read_btn);
		statusView = findViewById(R.id.detail_status);
		refreshIcon = findViewById(R.id.detail_refresh);
		chapterListView = (ListView) findViewById(R.id.detail_chapter_list);
		commentListView = (ListView) findViewById(R.id.detail_comment_list);
		coverView = (NetworkImageView) findViewById(R.id.detail_cover);
		recommendCover0 = (NetworkImageView) findViewById(R.id.recommend1);
		recommendCover1 = (NetworkImageView) findViewById(R.id.recommend2);
		recommendCover2 = (NetworkImageView) findViewById(R.id.recommend3);
		latestChapterHeader = LayoutInflater.from(this).inflate(R.layout.boyi_bookdetail_flowtv, null);
		latestChapterView = (TextView) latestChapterHeader.findViewById(R.id.detail_latest);
		recommendCover0.setOnClickListener(new Recommend0ClickListener(this));
		recommendCover1.setOnClickListener(new Recommend1ClickListener(this));
		recommendCover2.setOnClickListener(new Recommend2ClickListener(this));
		refreshIcon.setOnClickListener(new RefreshAnimClickListener(this));
		reloadView.setOnClickListener(new ReloadClickListener(this));
		findViewById(R.id.search_back).setOnClickListener(new CloseWithAnimationClickListener(this));
		findViewById(R.id.detail_more_comments).setOnClickListener(new MoreCommentsClickListener(this));
		findViewById(R.id.directory_more).setOnClickListener(new OpenContentsClickListener(this));
		chapterListView.setOnItemClickListener(new ChapterItemClickListener(this));
		findViewById(R.id.detail_buy).setOnClickListener(new BuyChapterClickListener(this));
		findViewById(R.id.button_download).setOnClickListener(new DownloadClickListener2(this));
		View menu = LayoutInflater.from(this).inflate(R.layout.boyi_detail_menu, null);
		menu.findViewById(R.id.detail_sort_11).setOnClickListener(new SortOrder11ClickListener(this));
		menu.findViewById(R.id.detail_sort_21).setOnClickListener(new SortOrder21ClickListener(this));
		menu.findViewById(R.id.detail_sort_101).setOnClickListener(new SortOrder101ClickListener(this));
		menu.findViewById(R.id.detail_sort_150).setOnClickListener(new SortOrder150ClickListener(this));
		menu.findViewById(R.id.cleanview).setOnClickListener(new ClearDataClickListener(this));
		menuPopup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		menuPopup.setOnDismissListener(new PopupDismissListener(this));
		findViewById(R.id.boyi_book).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuPopup.showAsDropDown(v);
			}
		});
		// Reading starts, or goes on, at the book's last read chapter.
		readButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BookDetail.this, OnlineReadingActivity.class);
				intent.putExtra("BookItem", bookItem);
				startActivityForResult(intent, 258);
			}
		});
		reload(this);
	}

	@Override
	protected void onDestroy() {
		closed = true;
		if (menuPopup != null && menuPopup.isShowing()) {
			menuPopup.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 258) {
			reload(this);
		}
	}

	public void hideLoading() {
		dismissProgressDialog();
	}

	/** Tells the reader why the page is empty and offers to load it again. */
	public void showMessage(String message) {
		showToast(message, Toast.LENGTH_SHORT);
		contentView.setVisibility(View.GONE);
		reloadView.setVisibility(View.VISIBLE);
	}

	public void setSortOrder(int order) {
		sortOrder = order;
		menuPopup.dismiss();
	}

	public static int getSortOrder(BookDetail d) {
		return d.sortOrder;
	}

	/** Loads the book's page (again). */
	public static void reload(BookDetail d) {
		d.reloadView.setVisibility(View.GONE);
		d.showProgress("", "");
		ConfigManager.getThreadManager().getTaskQueue().add(new LoadBookDetailTask(d, "detail" + d.bid));
	}

	/** The book's information is on show. */
	/** Opens the reader at the chapter to buy, buying ten at a time. */
	public static void buyChapters(BookDetail d, int startChapter) {
		d.bookItem.lastReadChapter = startChapter;
		Intent intent = new Intent(d, OnlineReadingActivity.class);
		intent.putExtra("BookItem", d.bookItem);
		intent.putExtra("buynum", 10);
		d.startActivityForResult(intent, 258);
	}

	public static void afterDetailShown(BookDetail d) {
		d.contentView.setVisibility(View.VISIBLE);
	}

	/** Lets go of the page's data. */
	public static void clearData(BookDetail d) {
		d.menuPopup.dismiss();
		d.chapterList = null;
		d.comments = null;
		d.chapterAdapter = null;
		d.commentAdapter = null;
		d.recommendList.clear();
	}

	public static String getBid(BookDetail d) {
		return d.bid;
	}

	public static String getOnlineBookId(BookDetail d) {
		return d.bid;
	}

	public static String getLocalBookSource(BookDetail d) {
		return d.bookItem.path;
	}

	public static boolean isClosed(BookDetail d) {
		return d.closed;
	}

	/** A local text book of the shelf. */
	public static boolean isImported(BookDetail d) {
		return d.bookItem != null && d.bookItem.localFlag == -1;
	}

	/** The shelf knows the local book's file. */
	public static boolean hasLocalChapters(BookDetail d) {
		return d.bookItem.path != null;
	}

	/** The book is on the shelf. */
	public static boolean isReading(BookDetail d) {
		return ConfigManager.getBookshelf().contains(d.bid);
	}

	public static BookItem getBookItem(BookDetail d) {
		return d.bookItem;
	}

	public static void setBookItem(BookDetail d, BookItem item) {
		d.bookItem = item;
	}

	public static List<ChapterItem> getChapterList(BookDetail d) {
		return d.chapterList;
	}

	public static void setChapterList(BookDetail d, List<ChapterItem> list) {
		d.chapterList = list;
	}

	public static CommentDirectoryAdapter getChapterAdapter(BookDetail d) {
		return d.chapterAdapter;
	}

	public static void setChapterAdapter(BookDetail d, CommentDirectoryAdapter adapter) {
		d.chapterAdapter = adapter;
	}

	public static CommentDirectoryAdapter getCommentAdapter(BookDetail d) {
		return d.commentAdapter;
	}

	public static void setCommentAdapter(BookDetail d, CommentDirectoryAdapter adapter) {
		d.commentAdapter = adapter;
	}

	public static List<Comment2> getComments(BookDetail d) {
		return d.comments;
	}

	public static void setComments(BookDetail d, List<Comment2> list) {
		d.comments = list;
	}

	public static List getRecommendList(BookDetail d) {
		return d.recommendList;
	}

	public static void setRecommendList(BookDetail d, List<String> list) {
		d.recommendList = list;
	}

	public static List getRemainingRecommends(BookDetail d) {
		return d.remainingRecommends;
	}

	public static void setRemainingRecommends(BookDetail d, List list) {
		d.remainingRecommends = list;
	}

	public static int[] getRecommendIndexes(BookDetail d) {
		return d.recommendIndexes;
	}

	public static void setRecommendIndexes(BookDetail d, int[] indexes) {
		d.recommendIndexes = indexes;
	}

	public static LoadRecommendTask getRecommendTask(BookDetail d) {
		return d.recommendTask;
	}

	public static void setRecommendTask(BookDetail d, LoadRecommendTask task) {
		d.recommendTask = task;
	}

	public static String getCoverUrl(BookDetail d) {
		return d.coverUrl;
	}

	public static void setCoverUrl(BookDetail d, String url) {
		d.coverUrl = url;
	}

	public static Handler getUiHandler(BookDetail d) {
		return d.uiHandler;
	}

	public static ImageLoader3 getImageLoader(BookDetail d) {
		return d.getDataManager();
	}

	public static String buildCoverUrl(BookDetail d, String url) {
		return url;
	}

	public static TextView getAuthorView(BookDetail d) {
		return d.authorView;
	}

	public static TextView getCategoryView(BookDetail d) {
		return d.categoryView;
	}

	public static TextView getChapterCountView(BookDetail d) {
		return d.chapterCountView;
	}

	public static TextView getPopularityView(BookDetail d) {
		return d.popularityView;
	}

	public static TextView getClickCountView(BookDetail d) {
		return d.clickCountView;
	}

	public static TextView getSummaryView(BookDetail d) {
		return d.summaryView;
	}

	public static TextView getUpdateTimeText(BookDetail d) {
		return d.updateTimeText;
	}

	public static TextView getUpdateDateView(BookDetail d) {
		return d.updateDateView;
	}

	public static TextView getUnreadView(BookDetail d) {
		return d.unreadView;
	}

	public static TextView getPointView(BookDetail d) {
		return d.pointView;
	}

	public static TextView getLovePointView(BookDetail d) {
		return d.lovePointView;
	}

	public static TextView getCommentCountView(BookDetail d) {
		return d.commentCountView;
	}

	public static TextView getLatestChapterView(BookDetail d) {
		return d.latestChapterView;
	}

	public static View getLatestChapterHeader(BookDetail d) {
		return d.latestChapterHeader;
	}

	public static Button getReadButton(BookDetail d) {
		return d.readButton;
	}

	public static View getStatusView(BookDetail d) {
		return d.statusView;
	}

	public static View getRefreshIcon(BookDetail d) {
		return d.refreshIcon;
	}

	public static ListView getChapterListView(BookDetail d) {
		return d.chapterListView;
	}

	public static ListView getCommentListView(BookDetail d) {
		return d.commentListView;
	}

	public static NetworkImageView getCoverView(BookDetail d) {
		return d.coverView;
	}

	public static NetworkImageView getRecommendCover0(BookDetail d) {
		return d.recommendCover0;
	}

	public static NetworkImageView getRecommendCover1(BookDetail d) {
		return d.recommendCover1;
	}

	public static NetworkImageView getRecommendCover2(BookDetail d) {
		return d.recommendCover2;
	}
}
