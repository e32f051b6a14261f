package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.wellevio.R;
import com.wellevio.library.volley.toolbox.NetworkImageView;
import com.wellevio.ui.bookshelf.PageActivity;
import com.wellevio.ui.bookstore.BookDetail;
import com.wellevio.ui.storeutil.RefreshableView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The reader's bookshelf: the grid of the books in the shelf database, the gift and add-book
 * cells, edit mode with delete, the three recommended books, the rotating notice and the daily
 * recommendation.
 */
public class BookshelfFragment extends Fragment {
	static BookshelfGridAdapter adapter;
	static View editBar;
	Activity activity;
	Context context;
	BookshelfHandler handler;
	List<BookItem> bookList = new ArrayList<BookItem>();
	List refreshBooks = new ArrayList();
	boolean refreshing;
	RefreshableView shelfRefresher;
	boolean isEditing;
	int pendingIndex;
	List<Integer> selectedIds = new ArrayList<Integer>();
	SparseIntArray selectedItems = new SparseIntArray();
	float coverWidth;
	ViewGroup.LayoutParams gridLayoutParams;
	View emptyView;
	GridView listView;
	List<String> recommendBooks = new ArrayList<String>();
	List<String> remainingBooks;
	int[] randomIndexes;
	View recommendHeader;
	View recommendLayout;
	TextView recommendName1;
	TextView recommendName2;
	TextView recommendName3;
	TextView recommendAuthor1;
	TextView recommendAuthor2;
	TextView recommendAuthor3;
	TextView recommendExtra1;
	TextView recommendExtra2;
	TextView recommendExtra3;
	NetworkImageView recommendCover1;
	NetworkImageView recommendCover2;
	NetworkImageView recommendCover3;
	String recommendAid;
	BookItem recommendBook;
	List<String> recommendIds = new ArrayList<String>();
	int recommendIndex;
	boolean recommendPaused;
	RecommendedBook recommendedItem;
	String detailUrl;
	String channelId = "";
	View contentView;
	Runnable dailyCommentRunnable;
	SharedPreferences preferences;
	private TextView noticeView;
	private View dailyLayout;
	private NetworkImageView dailyCover;
	private TextView dailyName;
	private TextView dailySummary;
	private AlertDialog optionsDialog;
	private AlertDialog deleteDialog;
	private Timer recommendTimer;
	private ImageLoader3 recommendLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		context = activity.getApplicationContext();
		// The same one-time start as the reader's own screens (BaseFragmentActivity)
		if (!ConfigManager.initialized) {
			ConfigManager.initialized = ConfigManager.init(context);
		}
		if (!ConfigManager.netInitialized) {
			ConfigManager.netInitialized = ConfigManager.initNetwork();
		}
		handler = new BookshelfHandler(this);
		ConfigManager.getMessageDispatcher().setHandler(handler);
		preferences = context.getSharedPreferences("bookshelf", Context.MODE_PRIVATE);
		adapter = new BookshelfGridAdapter(this, context);
		dailyCommentRunnable = new DailyCommentLoader(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.boyi_bookshelf_main, container, false);
		coverWidth = getResources().getDimension(R.dimen.boe_shelf_cover_width);
		listView = (GridView) contentView.findViewById(R.id.bookshelf_gridview);
		shelfRefresher = (RefreshableView) contentView.findViewById(R.id.bookshelf_refresh);
		shelfRefresher.setOnRefreshListener(new ShelfRefreshCallback(this));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ShelfItemClickListener(this));
		listView.setOnItemLongClickListener(new ShelfItemLongClickListener(this));
		emptyView = contentView.findViewById(R.id.bookshelf_empty_layout);
		contentView.findViewById(R.id.bookshelf_gostore_btn).setOnClickListener(new OpenStoreClickListener(this));
		editBar = contentView.findViewById(R.id.bookshelf_operator_layout);
		contentView.findViewById(R.id.delete_tv).setOnClickListener(new SelectedBooksClickListener(this));
		contentView.findViewById(R.id.cancel_tv).setOnClickListener(new EditModeClickListener(this));
		noticeView = (TextView) contentView.findViewById(R.id.bookshelf_notify_tv);
		noticeView.setOnClickListener(new RecommendClickListener(this));
		recommendHeader = contentView.findViewById(R.id.read_recommend_ll);
		recommendLayout = contentView.findViewById(R.id.recommend_ll);
		recommendName1 = (TextView) contentView.findViewById(R.id.bookname1);
		recommendName2 = (TextView) contentView.findViewById(R.id.bookname2);
		recommendName3 = (TextView) contentView.findViewById(R.id.bookname3);
		recommendAuthor1 = (TextView) contentView.findViewById(R.id.recommend_author1);
		recommendAuthor2 = (TextView) contentView.findViewById(R.id.recommend_author2);
		recommendAuthor3 = (TextView) contentView.findViewById(R.id.recommend_author3);
		recommendExtra1 = (TextView) contentView.findViewById(R.id.recommend_extra1);
		recommendExtra2 = (TextView) contentView.findViewById(R.id.recommend_extra2);
		recommendExtra3 = (TextView) contentView.findViewById(R.id.recommend_extra3);
		recommendCover1 = (NetworkImageView) contentView.findViewById(R.id.recommend1);
		recommendCover2 = (NetworkImageView) contentView.findViewById(R.id.recommend2);
		recommendCover3 = (NetworkImageView) contentView.findViewById(R.id.recommend3);
		recommendCover1.setOnClickListener(new OpenFirstBookClickListener(this));
		recommendCover2.setOnClickListener(new OpenSecondBookClickListener(this));
		recommendCover3.setOnClickListener(new OpenThirdBookClickListener(this));
		dailyLayout = contentView.findViewById(R.id.everyday_ll);
		dailyCover = (NetworkImageView) contentView.findViewById(R.id.everyday_cover_book);
		dailyName = (TextView) contentView.findViewById(R.id.everyday_book_);
		dailySummary = (TextView) contentView.findViewById(R.id.everyday_words);
		contentView.findViewById(R.id.everyday_look_no).setOnClickListener(new HideMenuClickListener(this));
		ConfigManager.getMessageDispatcher().getExecutor().execute(new ShelfBackgroundTask(this, "loadBookshelf"));
		handler.post(dailyCommentRunnable);
		return contentView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (recommendTimer != null) {
			recommendTimer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
		ConfigManager.getMessageDispatcher().setHandler(null);
	}

	/** The shelf database is open: show its books, then ask for recommendations and notices. */
	void onBookshelfLoaded() {
		handler.sendEmptyMessage(262166);
		if (!preferences.getBoolean("recommanded", false)) {
			ConfigManager.getRequestQueue().add(new JsonObjectRequest(ConfigManager.getConfig().getValue("urlBookRecommand"), null,
					new RecommendResponseHandler(this, preferences), new LogErrorListener(this)));
		}
		ConfigManager.getRequestQueue().add(new StringRequest(ConfigManager.getConfig().getValue("urlNotice"),
				new NoticeListHandler(this), new NoopErrorListener(this)));
		recommendBooks = ConfigManager.getRecommendUrls();
		handler.sendEmptyMessage(1);
	}

	/** The notice list changed: rotate through it. */
	void refreshBookList() {
		if (recommendTimer == null && ConfigManager.getRecommendStore().getBooks().size() > 0) {
			recommendTimer = new Timer();
			recommendTimer.schedule(new RecommendRotationTask(this), 0L, 5000L);
		}
	}

	void showBookList() {
		listView.setVisibility(View.VISIBLE);
	}

	void showMessage(String message) {
		if (message.length() > 0) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}

	void showRecommendedBook(RecommendedBook book) {
		recommendedItem = book;
		noticeView.setVisibility(View.VISIBLE);
		noticeView.setText(book.title);
	}

	void hideRecommendPopup() {
		dailyLayout.setVisibility(View.GONE);
	}

	/** A cover path of the book server as a URL. */
	String toCoverUrl(String path) {
		if (path.startsWith("http")) {
			return path;
		}
		return ConfigManager.getConfig().getValue("urlBookCover") + path;
	}

	/** The loader of the shelf's recommended covers, which keeps no bitmaps of its own. */
	ImageLoader3 getImageCache() {
		if (recommendLoader == null) {
			recommendLoader = new ImageLoader3(new ShelfImageCache(this), TaskQueue.getInstance(context));
		}
		return recommendLoader;
	}

	/** A cover drawn from the book's name, for books the server has no cover of. */
	static Drawable getDefaultCover(BookshelfFragment shelf, String name) {
		Bitmap bitmap = Bitmap.createBitmap(210, 280, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.rgb(0x8d, 0x6e, 0x63));
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(28f);
		canvas.drawText(name == null ? "" : name, 16f, 140f, paint);
		return new BitmapDrawable(shelf.getResources(), bitmap);
	}

	void deleteBook(BookItem book) {
		ConfigManager.getDatabase().deleteBook(book.bookId);
	}

	/** Asks before the books at these positions are deleted. */
	void deleteBooks(List<Integer> positions) {
		View view = LayoutInflater.from(activity).inflate(R.layout.boe_delete_all, null);
		view.findViewById(R.id.confirm_delete).setOnClickListener(new DeleteAllSelectedClickListener(this));
		view.findViewById(R.id.cancel_delete).setOnClickListener(new CloseEditClickListener(this));
		deleteDialog = new AlertDialog.Builder(activity).setView(view).show();
	}

	void refreshCount() {
		emptyView.setVisibility(bookList.size() == 0 ? View.VISIBLE : View.GONE);
	}

	void resetSelection(int count) {
		selectedItems.clear();
		selectedIds.clear();
	}

	void resetEditState() {
		if (deleteDialog != null) {
			deleteDialog.dismiss();
		}
		setEditMode(false);
		refreshCount();
	}

	void selectItem(int position) {
		setEditMode(true);
		selectedItems.append(position, 1);
		adapter.notifyDataSetChanged();
	}

	/** Closes the options of a long-pressed book. */
	void showEditOptions() {
		if (optionsDialog != null) {
			optionsDialog.dismiss();
		}
	}

	void setEditMode(boolean editing) {
		isEditing = editing;
		adapter.setEditMode(editing);
		if (!editing) {
			selectedItems.clear();
		}
		editBar.setVisibility(editing ? View.VISIBLE : View.GONE);
	}

	/** Offers delete and edit for a long-pressed book. */
	void enterEditMode(int position) {
		pendingIndex = position;
		View view = LayoutInflater.from(activity).inflate(R.layout.boyi_shelf_grid_action, null);
		view.findViewById(R.id.delete).setOnClickListener(new SingleSelectClickListener(this));
		view.findViewById(R.id.edit).setOnClickListener(new ApplyItemClickListener(this));
		view.findViewById(R.id.cancel_action).setOnClickListener(new ShowOptionsClickListener(this));
		optionsDialog = new AlertDialog.Builder(activity).setView(view).show();
	}

	/** Opens the page of the book at this position. */
	void openBookAt(int position) {
		BookLauncher.open(bookList.get(position).bookId, bookList.get(position).name, activity, false, 0);
	}

	void openWebPage(String title, String url) {
		Intent intent = new Intent(activity, PageActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		activity.startActivity(intent);
	}

	void setRefreshing(boolean flag) {
		refreshing = flag;
	}

	void showRecommend(String cover, String name, String summary, String name2, String appUrl) {
		dailyLayout.setVisibility(View.VISIBLE);
		dailyCover.setDefaultImageResId(R.drawable.boyi_ic_cover_default);
		dailyCover.setImageUrl(cover, getImageCache());
		dailyName.setText(name);
		dailySummary.setText(summary);
		dailyLayout.findViewById(R.id.everyday_lookgo).setOnClickListener(new BookActionClickListener(this, appUrl, name2));
	}
}
