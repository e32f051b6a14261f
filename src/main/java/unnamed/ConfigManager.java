package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.zentetix.wificlient.MainApplication;

import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The book reader's services: its configuration from the book server, its shelf database, its
 * request queue and image loader, and the dispatcher of its messages.
 */
public class ConfigManager {
	/** Where the book server serves the reader's configuration. */
	static final String CONFIG_URL = "http://book.wificlient.example/config";
	public static boolean initialized;
	public static boolean netInitialized;
	public static Context context;
	/** Keys of the book-id mapping table: data.<mappingRootKey>.operator.<bookIdKey>.mappingid */
	static String mappingRootKey = "xn";
	static String bookIdKey = "bid";
	private static final ReaderStorage storage = new ReaderStorage();
	private static UserSettings userSettings;
	private static final AppConfig config = new AppConfig();
	private static final AppDataSource dataSource = new AppDataSource();
	private static final MessageDispatcher dispatcher = new MessageDispatcher();
	private static final RecommendStore recommendStore = new RecommendStore();
	private static BookshelfStore bookshelfStore;
	static BookshelfStore bookDatabase;
	private static ImageLoader3 imageLoader;
	private static final ThreadManager threadManager = new ThreadManager();
	private static final TaskManager taskManager = new TaskManager();
	/** The book open in the reader. */
	public static BookItem currentBook;

	public static boolean init(Context ctx) {
		context = ctx.getApplicationContext();
		if (bookshelfStore != null) {
			bookshelfStore.close();
		}
		bookshelfStore = new BookshelfStore(context);
		bookDatabase = bookshelfStore;
		userSettings = new UserSettings(context);
		// A fresh start of the reader SDK ends what an earlier one left; its partner code and key
		// are not in the app.
		new StartupTask().run();
		SdkManager.init2(context, "", "");
		return true;
	}

	/** The app is crashing: close the shelf database so its writes are kept. */
	public static void onCrash() {
		if (bookshelfStore != null) {
			bookshelfStore.close();
		}
	}

	/** Asks the book server for the reader's configuration. */
	public static boolean initNetwork() {
		getRequestQueue().add(new JsonObjectRequest(CONFIG_URL, null, new ConfigLoadCallback(), new LogErrorCallback()));
		return true;
	}

	static class ConfigLoadCallback implements Response.Listener<JSONObject> {
		@Override
		public void onResponse(JSONObject response) {
			applyConfig(response);
		}
	}

	/** Takes the configuration, then syncs the book-id mapping, the cache info and the user. */
	private static synchronized void applyConfig(JSONObject values) {
		if (config.isLoaded()) {
			return;
		}
		config.setValues(values);
		RequestQueue queue = getRequestQueue();
		queue.add(new JsonObjectRequest(config.getValue("urlXnMaptable"), null, new BidMapTableCallback(), new MapTableErrorCallback()));
		queue.add(new JsonObjectRequest(config.getValue("urlCmChannel") + "?yysid=" + getYysid(), null, new CacheInfoCallback(),
				new LogErrorCallback()));
		queue.add(new JsonObjectRequest(config.getValue("urlUserRegist") + "?yysid=" + getYysid(), null, new UserIdCallback(),
				new LogErrorCallback()));
	}

	static class LogErrorCallback implements Response.ErrorListener {
		@Override
		public void onErrorResponse(VolleyError error) {
			AppLogger.error("ConfigManager", String.valueOf(error));
		}
	}

	public static AppConfig getConfig() {
		return config;
	}

	public static AppConfig getAppConfig() {
		return config;
	}

	public static AppConfig c() {
		return config;
	}

	/** A page of the book server for the reader's user. */
	public static String e(String url) {
		return url + (url.contains("?") ? "&" : "?") + "yysid=" + getYysid();
	}

	public static String getYysid() {
		return MainApplication.getInstance().getImei();
	}

	/** Gives a view inflated without a parent the size of its content. */
	public static void applyLayout(View view, Object unused) {
		if (view.getLayoutParams() == null) {
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public static AppDataSource getDataSource() {
		return dataSource;
	}

	public static RequestQueue getRequestQueue() {
		return TaskQueue.getInstance(context).getRequestQueue();
	}

	public static synchronized ImageLoader3 getImageLoader() {
		if (imageLoader == null) {
			imageLoader = new ImageLoader3(dataSource, TaskQueue.getInstance(context));
		}
		return imageLoader;
	}

	public static BookshelfStore getDatabase() {
		return bookshelfStore;
	}

	public static BookshelfStore getBookshelfStore() {
		return bookshelfStore;
	}

	/** Opens the shelf database and, where it has not come yet, waits for the configuration. */
	public static void loadBookshelf() {
		bookshelfStore.getWritableDatabase();
		if (!config.isLoaded()) {
			JSONObject values = fetchJson(CONFIG_URL);
			if (values != null) {
				applyConfig(values);
			}
		}
	}

	public static List<BookItem> getShelfBooks() {
		return bookshelfStore.loadBooks();
	}

	/** The recommended books, each "<cover path>/<id>?<name>!<author>". */
	public static List<String> getRecommendUrls() {
		return config.getList("recommendBooks");
	}

	public static List<String> loadRecommendList() {
		return getRecommendUrls();
	}

	public static BookshelfStore getBookshelf() {
		return bookshelfStore;
	}

	public static AppConfig getSettings() {
		return config;
	}

	public static ThreadManager getThreadManager() {
		return threadManager;
	}

	/** A local text book of the shelf, with its chapters. */
	public static ImportedBook getImportedBook(String bookId) {
		return new ImportedBook(bookshelfStore.getBook(bookId).path);
	}

	/** A book being read online, with its chapter list from the book server. */
	public static OnlineBook getOnlineBook(String bookId) {
		return new OnlineBook(bookId);
	}

	/** Fetches JSON from the book server and waits for it (off the main thread); null on failure. */
	static JSONObject fetchJson(String url) {
		RequestFuture<JSONObject> future = RequestFuture.newFuture();
		getRequestQueue().add(new JsonObjectRequest(url, null, future, future));
		try {
			return future.get(30, TimeUnit.SECONDS);
		} catch (Exception e) {
			AppLogger.error("ConfigManager", url + " " + e);
			return null;
		}
	}

	public static BookshelfStore getBookDatabase() {
		return bookshelfStore;
	}

	public static ReaderStorage getStorage() {
		return storage;
	}

	/** Deletes a file, or a folder with all it holds. */
	public static void deleteFile(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			deleteFile(children[i]);
		}
		file.delete();
	}

	/** Takes a book off the shelf and deletes its files. */
	public static void deleteBook(String bookId, Context ctx) {
		bookshelfStore.deleteBook(bookId);
		deleteFile(storage.getBookDir(bookId));
	}

	/** The channel parameter of the content server's pages. */
	public static void setCm(String cm) {
		context.getSharedPreferences("reader", Context.MODE_PRIVATE).edit().putString("cm", cm).commit();
		AppInfo2.getInstance().load();
	}

	public static void setCacheChapters(int count) {
		context.getSharedPreferences("reader", Context.MODE_PRIVATE).edit().putInt("cacheChapters", count).commit();
	}

	public static int getCacheChapters() {
		return context.getSharedPreferences("reader", Context.MODE_PRIVATE).getInt("cacheChapters", 0);
	}

	public static PaymentSettings getPaymentSettings() {
		return new PaymentSettings(context);
	}

	public static UserSettings getUserSettings() {
		return userSettings;
	}

	/** The user counts as logged in once the book server has given it an id. */
	public static void refreshUser() {
		userSettings.setLoggedIn(userSettings.getUserId() != 0);
	}

	public static MessageDispatcher getMessageDispatcher() {
		return dispatcher;
	}

	public static RecommendStore getRecommendStore() {
		return recommendStore;
	}

	public static RecommendStore getRecommendManager() {
		return recommendStore;
	}

	/** Whether the reader keeps its store open for the next visit. */
	public static void setKeep(Activity activity, boolean keep) {
		activity.getSharedPreferences("reader", Context.MODE_PRIVATE).edit().putBoolean("keep", keep).commit();
	}

	public static void setGiftState(Context ctx, boolean state) {
		ctx.getSharedPreferences("reader", Context.MODE_PRIVATE).edit().putBoolean("gift", state).commit();
	}

	public static TaskManager getTaskManager() {
		return taskManager;
	}

	public static BookshelfStore getBookTable() {
		return bookshelfStore;
	}

	public static BookshelfStore getBookDb() {
		return bookshelfStore;
	}

	public static BookshelfStore getReadRecordDao() {
		return bookshelfStore;
	}

	public static ReaderStorage getFileManager() {
		return storage;
	}

	/** The contents of a book as the reader last saved them. */
	public static ContentsTable getContentsTable(String bookId) {
		return new ContentsTable(storage.getContentsFile(bookId));
	}

	/** The contents of a book's mapped ("xn") copy. */
	public static ContentsTable getXnContentsTable(String bookId) {
		return new ContentsTable(new File(storage.getBookDir(bookId), "xncontents"));
	}

	/** A book's contents as the contents screen last fetched them. */
	public static ContentsTable getChapterDirectory(String bookId) {
		return getContentsTable(bookId);
	}

	/** The contents of a book's mapped copy as the contents screen last fetched them. */
	public static ContentsTable getChapterPage(String bookId) {
		return getXnContentsTable(bookId);
	}

	/** Which chapters of a book are kept on disk. */
	public static ChapterStateTable getChapterDb(String bookId) {
		return new ChapterStateTable(context, bookId);
	}

	public static UserSettings getUser() {
		return userSettings;
	}

	public static void setReadingState(boolean reading) {
		setReading(reading);
	}

	public static void setReading(boolean reading) {
		context.getSharedPreferences("reader", Context.MODE_PRIVATE).edit().putBoolean("reading", reading).commit();
	}

	public static void saveReadingState(Context ctx, boolean reading) {
		setReading(reading);
	}

	public static void setReadingActivity(Activity activity, boolean reading) {
		setReading(reading);
	}
}
