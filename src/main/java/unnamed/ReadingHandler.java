/*
 * Handler for the reading activity that runs one branch per msg.what code and logs codes it does
 * not know. All data it works on lives on the activity and is reached through its static
 * accessors. Several branches chain through the handler itself: 262168 schedules 262152, and
 * 327685 rebuilds the contents lists, then sends 327683 to reload them and either queue a
 * chapter-list download or load the last chapter. Other branches load chapters through the page
 * loader, drive the caching progress views, show dialogs and toasts, and fill three recommendation
 * covers.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class ReadingHandler extends Handler
{
    final OnlineReadingActivity activity;

    public ReadingHandler(OnlineReadingActivity activity)
    {
	super();
	this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
	super.handleMessage(msg);

	switch (msg.what) {
	// The recommendation panel and its title are hidden only when there are no recommendation
	// urls; otherwise they are left as they are.
	case -1:
	    if (OnlineReadingActivity.getRecommendUrls(activity).size() == 0) {
		OnlineReadingActivity.getRecommendPanel(activity).setVisibility(View.GONE);
		OnlineReadingActivity.getRecommendTitleView(activity).setVisibility(View.GONE);
	    }
	    break;

	case 196608:

	    OnlineReadingActivity.getPageLoader(activity).loadChapter(
		    OnlineReadingActivity.getBookItem(activity
			    ).lastChapter, ReadLoadMode.INIT);
	    break;

	case 196609:
	    // File.lastModified() returns 0 for a missing file, so a missing book file also differs
	    // from the stored time and 0 is written to the table.
	    long modifyTime = new File(OnlineReadingActivity.getBookItem(activity).path)
	    .lastModified();
	    if (OnlineReadingActivity.getBookItem(activity
		    ).lastModified != modifyTime) {
		ConfigManager
		.getBookTable().updateLastModified(
			OnlineReadingActivity.getBookItem(activity
			).id, modifyTime);// 更新了修改时间
	    }
	    // msg.obj carries the found chapter list; a null or empty list means no chapters were
	    // found and the activity is closed.
	    ArrayList chapter = (ArrayList) msg.obj;

	    if (chapter != null && chapter.size() != 0) {
		AppLogger.info("OnlineReadingActivity", "章节信息搜索完成");
		((OnlinePageLoader) OnlineReadingActivity.getPageLoader(activity)).setContents(
			chapter);

		// The list is saved to the book's contents file through the save queue rather than
		// directly here, while the page loader already has the list in memory.
		TaskRequest request = new TaskRequest(
			"saveContents", chapter,
			ConfigManager.getFileManager()
			.getContentsFile(OnlineReadingActivity.getBookItem(
				activity).id));
		ConfigManager.getTaskManager()
		.getSaveQueue().addTask(request);

		OnlineReadingActivity.getPageLoader(activity).loadChapter(
			OnlineReadingActivity.getBookItem(activity
				).lastChapter, ReadLoadMode.INIT);
	    } else {
		AppLogger.info("OnlineReadingActivity", "没有找到章节信息");
		// With no chapters the activity closes with result code 2097169 for its caller.
		activity.setResult(2097169);
		activity.finish();
	    }
	    break;

	case 262152:
	    // 262168 sends this code 5000 ms after showing the dialog, so the dialog closes after at
	    // most five seconds if nothing dismissed it earlier.
	    LoadingDialog.dismiss();
	    break;

	case 262168:
	    // Shows the loading dialog for the target chapter and schedules its own dismissal through
	    // 262152.
	    LoadingDialog.show(activity, true,
		    OnlineReadingActivity.getTargetChapter(activity));
	    OnlineReadingActivity.getHandler(activity).sendMessageDelayed(
		    OnlineReadingActivity.getHandler(activity).obtainMessage(262152), 5000L);
	    break;

	case 262169:
	    // The cached count restarts at 0, and caching starts for the cache total only if the
	    // activity is not closed; the progress view is shown in both cases.
	    OnlineReadingActivity.setCachedCount(activity, 0);
	    if (!OnlineReadingActivity.isClosed(activity)) {
		OnlineReadingActivity.startCaching(activity,
			OnlineReadingActivity.getCacheTotal(activity));
	    }
	    OnlineReadingActivity.getCacheProgressView(activity).setVisibility(View.VISIBLE);
	    break;

	case 262176:
	    OnlineReadingActivity.refreshView(activity);
	    break;

	case 327681:
	    // arg1 is the chapter and arg2 the ReadLoadMode value; 393225 carries the state as obj
	    // instead.
	    OnlineReadingActivity.getPageLoader(activity).loadChapter(
		    msg.arg1, ReadLoadMode.fromValue(msg.arg2));
	    break;

	// Reloads the in-memory contents from the book's contents table, cancels any pending
	// chapter-list task for this book, and then either queues a new one or loads the last chapter.
	case 327683:
	    if (OnlineReadingActivity.hasXnSource(activity)) {
		OnlineReadingActivity.getContentsList(
			activity).clear();
		ArrayList itemList0 = OnlineReadingActivity
			.getContentsList(activity);
		itemList0.addAll(ConfigManager.getContentsTable(
			OnlineReadingActivity.getBookId(
				activity)).getContents());
		OnlineReadingActivity.getXnContentsList(
			activity).clear();
		ArrayList itemList1 = OnlineReadingActivity
			.getXnContentsList(activity);
		itemList1.addAll(ConfigManager.getXnContentsTable(
			OnlineReadingActivity.getBookId(
				activity)).getXnContents());
		AppLogger.debug(
			"获取100目录后",
			"处理目录：：移动长度"
				+ OnlineReadingActivity.getContentsList(
					activity)
					.size() + "雪凝size："
					+ OnlineReadingActivity.getXnContentsList(
						activity)
						.size());
		// Merging needs the contents list to be at least as long as the Xn list, otherwise the
		// contents list is left as loaded. For example, 120 contents entries and 100 Xn entries
		// leave 100 merged contents entries.
		if (OnlineReadingActivity.getContentsList(
			activity)
			.size() >= OnlineReadingActivity
			.getXnContentsList(activity)
			.size()) {
		    OnlineReadingActivity.getBufferList(
			    activity).clear();
		    for (int i = 0; i < OnlineReadingActivity.getXnContentsList(
			    activity).size(); i++) {
			OnlineReadingActivity.setXnItem(
				activity, (DirectoryItem) OnlineReadingActivity
				.getXnContentsList(activity).get(
					i));
			OnlineReadingActivity.setYdItem(
				activity, (DirectoryItem) OnlineReadingActivity
				.getContentsList(activity).get(
					i));
			// At each index the Xn item takes the contents item's title and the contents item
			// takes the Xn item's url; only the contents item goes into the buffer.
			OnlineReadingActivity.getXnItem(activity
			).title = OnlineReadingActivity
			.getYdItem(activity).title;
			OnlineReadingActivity.getYdItem(activity
			).url = OnlineReadingActivity
			.getXnItem(activity).url;
			OnlineReadingActivity.getBufferList(activity)
			.add(OnlineReadingActivity.getYdItem(
				activity));
		    }
		    OnlineReadingActivity.getContentsList(
			    activity).clear();
		    OnlineReadingActivity.getContentsList(
			    activity).addAll(
				    OnlineReadingActivity.getBufferList(
					    activity));

		}

	    } else {
		OnlineReadingActivity.getContentsList(
			activity).clear();
		OnlineReadingActivity.getContentsList(
			activity)
			.addAll(ConfigManager
				.getContentsTable(
					OnlineReadingActivity
					.getBookId(activity))
					.getContents());

	    }
	    // The task is cancelled by the same name the task below is queued under:
	    // download_ChapterList_task followed by the book id.
	    ConfigManager
		    .getTaskManager().getDownloadQueue()
		    .cancelTask("download_ChapterList_task"
			    + OnlineReadingActivity.getBookItem(
				    activity).bookId);
	    // Past chapter 100 the chapter list is fetched again from the book's source url before
	    // reading; at chapter 100 or below the last chapter loads at once.
	    if (OnlineReadingActivity.getBookItem(
		    activity).lastChapter > 100) {
		ChapterListDownloadTask task = new ChapterListDownloadTask(
			activity,
			"download_ChapterList_task"
				+ OnlineReadingActivity.getBookItem(
					activity).bookId,
					OnlineReadingActivity.getBookItem(
						activity).sourceUrl,
						OnlineReadingActivity.getXnBookId(activity));
		ConfigManager
		.getTaskManager().getDownloadQueue().addTask(task);
	    } else {
		OnlineReadingActivity.getPageLoader(activity).loadChapter(
			OnlineReadingActivity.getBookItem(activity
			).lastChapter, ReadLoadMode.INIT);
	    }
	    break;

	// Refreshes the contents from the book's contents url; when the Xn book id is not empty, the
	// two lists are also merged index by index.
	case 327685:
	    if (!OnlineReadingActivity.getXnBookId(activity).equals("")) {
		OnlineReadingActivity.updateContents(
			activity, OnlineReadingActivity.getBookItem(activity).contentsUrl);
		// If the contents list is longer, only it is rebuilt, cut down to the Xn size. Otherwise
		// both lists are rebuilt over the contents size: the Xn list from the retitled Xn items,
		// and the contents list from items carrying Xn urls.
		if (OnlineReadingActivity.getContentsList(activity).size()
			> OnlineReadingActivity.getXnContentsList(activity).size()) {
		    OnlineReadingActivity.getBufferList(activity).clear();
		    for (int i = 0; i < OnlineReadingActivity.getXnContentsList(activity).size(); i++) {
			OnlineReadingActivity.setXnItem(activity,
				(DirectoryItem) OnlineReadingActivity.getXnContentsList(activity).get(i));
			OnlineReadingActivity.setYdItem(activity,
				(DirectoryItem) OnlineReadingActivity.getContentsList(activity).get(i));
			OnlineReadingActivity.getXnItem(activity).title =
				OnlineReadingActivity.getYdItem(activity).title;
			OnlineReadingActivity.getYdItem(activity).url =
				OnlineReadingActivity.getXnItem(activity).url;
			OnlineReadingActivity.getBufferList(activity).add(
				OnlineReadingActivity.getYdItem(activity));
		    }
		    OnlineReadingActivity.getContentsList(activity).clear();
		    OnlineReadingActivity.getContentsList(activity).addAll(
			    OnlineReadingActivity.getBufferList(activity));
		} else {
		    OnlineReadingActivity.getBufferList(activity).clear();
		    OnlineReadingActivity.getSecondBufferList(activity).clear();
		    for (int i = 0; i < OnlineReadingActivity.getContentsList(activity).size(); i++) {
			OnlineReadingActivity.setXnItem(activity,
				(DirectoryItem) OnlineReadingActivity.getXnContentsList(activity).get(i));
			OnlineReadingActivity.setYdItem(activity,
				(DirectoryItem) OnlineReadingActivity.getContentsList(activity).get(i));
			OnlineReadingActivity.getXnItem(activity).title =
				OnlineReadingActivity.getYdItem(activity).title;
			OnlineReadingActivity.getBufferList(activity).add(
				OnlineReadingActivity.getXnItem(activity));
			OnlineReadingActivity.getYdItem(activity).url =
				OnlineReadingActivity.getXnItem(activity).url;
			OnlineReadingActivity.getSecondBufferList(activity).add(
				OnlineReadingActivity.getYdItem(activity));
		    }
		    OnlineReadingActivity.getXnContentsList(activity).clear();
		    OnlineReadingActivity.getXnContentsList(activity).addAll(
			    OnlineReadingActivity.getBufferList(activity));
		    OnlineReadingActivity.getContentsList(activity).clear();
		    OnlineReadingActivity.getContentsList(activity).addAll(
			    OnlineReadingActivity.getSecondBufferList(activity));
		}
	    } else {
		OnlineReadingActivity.updateContents(
			activity, OnlineReadingActivity.getBookItem(activity).contentsUrl);
	    }
	    // The chapter count is saved after merging, and 327683 then reloads both lists from their
	    // tables.
	    ConfigManager.getBookTable().updateChapterCount(
		    OnlineReadingActivity.getBookId(activity),
		    OnlineReadingActivity.getContentsList(activity).size());
	    OnlineReadingActivity.getHandler(activity).sendEmptyMessage(327683);
	    break;

	// Appends only the new tail of each stored list: the entries from the in-memory size up to the
	// table size. A list of 80 with a table of 95 gains entries 80 to 94. subList requires the
	// in-memory list to be no longer than the table.
	case 327686:
	    ArrayList chapters = new ArrayList();
	    if (OnlineReadingActivity.hasXnSource(activity)) {
		chapters.clear();
		chapters.addAll(ConfigManager.getContentsTable(
			OnlineReadingActivity.getBookId(
				activity)).getContents());
		AppLogger.debug("获取新yd目录：size", chapters.size()
			+ "原mContentsList长"
			+ OnlineReadingActivity.getContentsList(
				activity).size());
		OnlineReadingActivity.getContentsList(activity
		).addAll(
			chapters.subList(OnlineReadingActivity
				.getContentsList(activity).size(),
				chapters.size()));
		AppLogger.debug("拼接后yd目录：size---", chapters.size()
			+ "");
		chapters.clear();
		chapters.addAll(ConfigManager.getXnContentsTable(
			OnlineReadingActivity.getBookId(
				activity)).getXnContents());
		AppLogger.debug("获取新xn目录：size", chapters.size()
			+ "原mXNContentsList长"
			+ OnlineReadingActivity.getContentsList(
				activity).size());
		OnlineReadingActivity.getXnContentsList(activity
		).addAll(
			chapters.subList(OnlineReadingActivity
				.getXnContentsList(activity).size(),
				chapters.size()));
		AppLogger.debug("拼接后yd目录：size---", OnlineReadingActivity.getXnContentsList(
			activity).size()
			+ "");
	    } else {
		chapters.clear();
		chapters.addAll(ConfigManager.getContentsTable(
			OnlineReadingActivity.getBookId(
				activity)).getContents());
		AppLogger.debug("获取新yd目录：size", chapters.size()
			+ "原mContentsList长"
			+ OnlineReadingActivity.getContentsList(
				activity).size());
		OnlineReadingActivity.getContentsList(activity
		).addAll(
			chapters.subList(OnlineReadingActivity
				.getContentsList(activity).size(),
				chapters.size()));
		AppLogger.debug("拼接后yd目录：size---", chapters.size()
			+ "");

	    }
	    OnlineReadingActivity.updateContents(
		    activity, OnlineReadingActivity.getBookItem(activity
			    ).contentsUrl);
	    // When not waiting for a chapter, the pending chapter-list task is cancelled and the last
	    // chapter loads. When waiting, it jumps to the last chapter only if a target chapter is
	    // set and the target position is 0.
	    if (!OnlineReadingActivity.isWaitingForChapter(activity)) {
		ConfigManager
			.getTaskManager().getDownloadQueue()
			.cancelTask("download_ChapterList_task"
				+ OnlineReadingActivity.getBookItem(
					activity).bookId);
		OnlineReadingActivity.getPageLoader(activity).loadChapter(
			OnlineReadingActivity.getBookItem(activity
			).lastChapter, ReadLoadMode.INIT);
	    } else {

		if (OnlineReadingActivity.getTargetChapter(activity
		) != 0
			&& OnlineReadingActivity.getTargetPosition(
				activity) == 0) {
		    OnlineReadingActivity.jumpToChapter(
			    activity, OnlineReadingActivity.getBookItem(activity
				    ).lastChapter);

		}

	    }

	    break;
	case 393217:
	    // msg.obj must be a String; it is passed to the download dialog after an empty first
	    // argument.
	    this.activity.showDownloadDialog(
		    "", (String) msg.obj);

	    break;

	case 393218:
	    this.activity.cancelDownload();

	    break;
	case 393219:

	    // msg.obj must be a String and is shown as a long toast.
	    this.activity.showToast((String) msg.obj, Toast.LENGTH_LONG);
	    break;
	case 393220:
	    // msg.obj must be a DownloadInfo2; its url, title and path are handed to DownloadStarter.
	    DownloadInfo2 download = (DownloadInfo2) msg.obj;
	    DownloadStarter.start(
		    activity, download.url, download.title,
		    download.path);
	    break;

	case 393221:
	    // The message dialog is shown only while the activity is not closed.
	    if (!OnlineReadingActivity.isClosed(activity
	    )) {
		this.activity
		.showMessageDialog("",
			"", (String) msg.obj);
	    }
	    break;
	case 393223:
	    // Accepted and ignored, so this code is not logged as unknown.
	    break;
	case 393224:
	    OnlineReadingActivity.goPrevious(activity);
	    break;
	case 393225:
	    // Like 327681, but the load mode arrives as a ReadLoadMode in msg.obj, with the chapter in
	    // arg1.
	    ReadLoadMode state = (ReadLoadMode) msg.obj;
	    int arg1 = msg.arg1;
	    OnlineReadingActivity.getPageLoader(activity).loadChapter(
		    arg1, state);

	    break;
	case 393232:

	    // Draws three distinct indexes in 0 to 8, redrawing until each differs from those already
	    // taken, so the recommendation url list must hold at least nine entries.
	    Random rand = new Random();
	    int[] indexes = new int[3];
	    indexes[0] = rand.nextInt(9);
	    do {
		indexes[1] = rand.nextInt(9);

	    } while (indexes[1] == indexes[0]);
	    do {
		indexes[2] = rand.nextInt(9);
	    } while (indexes[2] == indexes[0] || indexes[2] == indexes[1]);

	    String title2 = (String) (OnlineReadingActivity.getRecommendUrls(activity).get(indexes[0]));

	    OnlineReadingActivity.getFirstCoverView(activity).setErrorImageResId(
		    R.drawable.boyi_ic_cover_default);
	    OnlineReadingActivity.getFirstCoverView(activity).setDefaultImageResId(
		    R.drawable.boyi_ic_cover_default);
	    // Each cover's image url is built from the part of its entry before the last slash, so
	    // a/b/c gives a/b. The default cover serves as both placeholder and error image.
	    OnlineReadingActivity.getFirstCoverView(activity).setImageUrl(
		    OnlineReadingActivity.buildImageUrl(
			    activity, title2.substring(0,
				    title2.lastIndexOf("/"))),
				    OnlineReadingActivity.getImageLoader(activity));

	    String title1 = (String) (OnlineReadingActivity.getRecommendUrls(activity).get(indexes[1]));
	    title2 = title1.substring(title1.lastIndexOf("/") + 1);
	    OnlineReadingActivity.getSecondCoverView(activity)
	    .setErrorImageResId(
		    R.drawable.boyi_ic_cover_default);
	    OnlineReadingActivity.getSecondCoverView(activity)
	    .setDefaultImageResId(
		    R.drawable.boyi_ic_cover_default);
	    OnlineReadingActivity.getSecondCoverView(activity).setImageUrl(
		    OnlineReadingActivity.buildImageUrl(
			    activity, title1.substring(0,
				    title1.lastIndexOf("/"))),
				    OnlineReadingActivity.getImageLoader(activity));
	    String title3 = (String) (OnlineReadingActivity.getRecommendUrls(activity).get(indexes[2]));
	    title2 = title3.substring(title3.lastIndexOf("/") + 1);
	    OnlineReadingActivity.getThirdCoverView(activity)
	    .setErrorImageResId(
		    R.drawable.boyi_ic_cover_default);
	    OnlineReadingActivity.getThirdCoverView(activity)
	    .setDefaultImageResId(
		    R.drawable.boyi_ic_cover_default);
	    OnlineReadingActivity.getThirdCoverView(activity).setImageUrl(
		    OnlineReadingActivity.buildImageUrl(
			    activity, title3.substring(0,
				    title3.lastIndexOf("/"))),
				    OnlineReadingActivity.getImageLoader(activity));

	    break;

	case 393234:
	    // arg1 carries the mode value handed to switchMode.
	    OnlineReadingActivity.switchMode(activity, msg.arg1);
	    break;
	case 393235:
	    // Runs only while caching. It shows the count views if they are hidden, increments the
	    // cached count and writes it as "(count" and "/total)", so 3 of 20 reads (3/20).
	    if (OnlineReadingActivity.isCaching(
		    activity)) {
		if (OnlineReadingActivity.getCacheCountView(
			activity).getVisibility() == View.GONE) {
		    OnlineReadingActivity.getCacheCountView(
			    activity).setVisibility(View.VISIBLE);
		    OnlineReadingActivity.getCacheTotalView(
			    activity).setVisibility(View.VISIBLE);
		}
		OnlineReadingActivity.getCacheStatusView(
			activity).setText(
				"正在缓存：" + OnlineReadingActivity.getBookItem(
					activity).name);
		OnlineReadingActivity.setCachedCount(
			activity, OnlineReadingActivity
			.getCachedCount(activity) + 1);
		OnlineReadingActivity.getCacheTotalView(activity
		).setText(
			"/"
			+ OnlineReadingActivity.getCacheTotal(
				activity)
				+ ")");
		OnlineReadingActivity.getCacheCountView(
			activity).setText(
				"(" + OnlineReadingActivity
				.getCachedCount(activity));

	    }
	    break;

	case 393236:

	    // Acts only while caching and when the status view exists; it shows the finished status
	    // and hides the count and total views.
	    if (OnlineReadingActivity.isCaching(activity
	    ) && OnlineReadingActivity.getCacheStatusView(
			activity) != null) {
		OnlineReadingActivity.getCacheStatusView(
			activity).setText(
				"缓存完成："
					+ OnlineReadingActivity
					.getBookItem(activity).name);

		OnlineReadingActivity.getCacheCountView(
			activity).setVisibility(View.GONE);
		OnlineReadingActivity.getCacheTotalView(
			activity).setVisibility(View.GONE);
	    }

	    break;

	default:
	    // Unknown codes are logged in hexadecimal.
	    AppLogger.info("OnlineReadingActivity", "unkown msg:"
		    + Integer.toHexString(msg.what));
	    break;
	}
    }

}
