package com.wellevio.ui.bookshelf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookDownloadTask;
import unnamed.BookItem;
import unnamed.ChapterLoader;
import unnamed.ConfigManager;
import unnamed.ContentsMessageHandler;
import unnamed.ChapterListLoader;
import unnamed.ContentsAdapter;
import unnamed.ContentsBackClickListener;
import unnamed.ContentsItemClickListener;
import unnamed.DirectoryItem;
import unnamed.OrderToggleListener;

/**
 * A book's chapter list ("共N章"), first to last or reversed; a chapter opens in the reader.
 */
public class OnlineContentsActivity extends BaseActivity {
	private Handler handler;
	private BookItem bookItem;
	private Thread loadThread;
	private ArrayList contentsList;
	private ContentsAdapter adapter;
	private TextView countView;
	private TextView orderTextView;
	private View orderIconView;
	private boolean reversed;
	private boolean comeDirect;
	private boolean itemClicked;
	private final List<DirectoryItem> chapterList = new ArrayList<DirectoryItem>();
	private final List<DirectoryItem> chapterPageList = new ArrayList<DirectoryItem>();
	private int pageIndex;
	private BookDownloadTask downloadTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boyi_online_contents);
		handler = new ContentsMessageHandler(this);
		bookItem = (BookItem) getIntent().getSerializableExtra("BookItem");
		comeDirect = getIntent().getBooleanExtra("comeDetail", false);
		adapter = new ContentsAdapter(this);
		ListView listView = (ListView) findViewById(R.id.directory_listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ContentsItemClickListener(this));
		countView = (TextView) findViewById(R.id.directory_all);
		orderTextView = (TextView) findViewById(R.id.content_sort_tv);
		orderIconView = findViewById(R.id.rotatedown);
		orderTextView.setOnClickListener(new OrderToggleListener(this));
		findViewById(R.id.search_back).setOnClickListener(new ContentsBackClickListener(this));
		loadThread = new Thread(new ChapterListLoader(this));
		loadThread.start();
	}

	public void refreshList() {
		adapter.notifyDataSetChanged();
	}

	/** Fetches the contents anew for the download task, keeps them and shows them (327687). */
	public void download(OnlineContentsActivity a, boolean autoBuy, String sourceId) {
		List<DirectoryItem> contents = ChapterLoader.loadContents(this, bookItem.bookId, 0, (int) bookItem.chapterCount - 1);
		if (contents != null) {
			ConfigManager.getChapterDirectory(bookItem.bookId).saveContents(contents);
			handler.sendEmptyMessage(327687);
		}
	}

	// Accessors for the listener and loader classes, which hold this activity but not its private
	// fields.

	public static String getBookId(OnlineContentsActivity a) {
		return a.bookItem.bookId;
	}

	public static BookItem getBookItem(OnlineContentsActivity a) {
		return a.bookItem;
	}

	public static Handler getHandler(OnlineContentsActivity a) {
		return a.handler;
	}

	public static Thread getLoadThread(OnlineContentsActivity a) {
		return a.loadThread;
	}

	public static boolean isNetworkAvailable(OnlineContentsActivity a) {
		NetworkInfo info = ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static ArrayList getContentsList(OnlineContentsActivity a) {
		return a.contentsList;
	}

	public static void setContentsList(OnlineContentsActivity a, ArrayList list) {
		a.contentsList = list;
	}

	public static void setAdapterList(OnlineContentsActivity a, ArrayList list) {
		a.adapter.setList((List<DirectoryItem>) list);
	}

	public static TextView getChapterCountView(OnlineContentsActivity a) {
		return a.countView;
	}

	public static TextView getOrderTextView(OnlineContentsActivity a) {
		return a.orderTextView;
	}

	public static View getOrderIconView(OnlineContentsActivity a) {
		return a.orderIconView;
	}

	public static ContentsAdapter getAdapter(OnlineContentsActivity a) {
		return a.adapter;
	}

	public static boolean isReversed(OnlineContentsActivity a) {
		return a.reversed;
	}

	public static void setReversed(OnlineContentsActivity a, boolean reversed) {
		a.reversed = reversed;
	}

	public static boolean isAscendingOrder(OnlineContentsActivity a) {
		return !a.reversed;
	}

	public static boolean isComeDirect(OnlineContentsActivity a) {
		return a.comeDirect;
	}

	/** The contents come whole from the book server, not page by page. */
	public static Boolean isPaged(OnlineContentsActivity a) {
		return Boolean.FALSE;
	}

	public static void loadDirectory(OnlineContentsActivity a) {
		a.loadThread = new Thread(new ChapterListLoader(a));
		a.loadThread.start();
	}

	public static List<DirectoryItem> getChapterList(OnlineContentsActivity a) {
		return a.chapterList;
	}

	public static List<DirectoryItem> getChapterPageList(OnlineContentsActivity a) {
		return a.chapterPageList;
	}

	public static int getPageIndex(OnlineContentsActivity a) {
		return a.pageIndex;
	}

	public static void setPageIndex(OnlineContentsActivity a, int index) {
		a.pageIndex = index;
	}

	public static String getSearchText(OnlineContentsActivity a) {
		return "";
	}

	public static TextView getCountView(OnlineContentsActivity a) {
		return a.countView;
	}

	public static void setChapters(OnlineContentsActivity a, List<DirectoryItem> chapters) {
		a.adapter.setList(new ArrayList<DirectoryItem>(chapters));
	}

	public static BookDownloadTask getDownloadTask(OnlineContentsActivity a) {
		return a.downloadTask;
	}

	public static void setDownloadTask(OnlineContentsActivity a, BookDownloadTask task) {
		a.downloadTask = task;
	}

	public static OnlineContentsActivity getDownloader(OnlineContentsActivity a) {
		return a;
	}

	public static String getSourceId(OnlineContentsActivity a) {
		return a.bookItem.sourceId;
	}

	public static boolean shouldKeepOpen(OnlineContentsActivity a) {
		return false;
	}

	public static void setItemClicked(OnlineContentsActivity a, boolean clicked) {
		a.itemClicked = clicked;
	}
}
