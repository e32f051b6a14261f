package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.io.File;
import java.util.List;

/**
 * Loads the open book's chapters for the reading screen: from the cache file when there is one,
 * else from the content server on the network queue; hands the text to the screen, or keeps it
 * on disk when the chapter is only cached.
 */
public class ReaderHost {
	public final OnlineReadingActivity activity;

	public ReaderHost(OnlineReadingActivity activity) {
		this.activity = activity;
	}

	public void loadChapter(int position, ReadLoadMode mode) {
		List<DirectoryItem> directory = OnlineReadingActivity.getDirectory(activity);
		if (position < 0 || position >= directory.size()) {
			return;
		}
		DirectoryItem chapter = directory.get(position);
		DirectoryItem next = position + 1 < directory.size() ? directory.get(position + 1) : null;
		if (mode.level < ReadLoadMode.CACHE_PREV.level) {
			activity.showLoading("chLoad" + position, "加载中");
		}
		if (isChapterCached(chapter.chapterOrder)) {
			ConfigManager.getTaskManager().getLocalQueue().addTask(new LocalReadTask(this, "chLocal" + position,
					ConfigManager.getConfig().getChapterCachePath(OnlineReadingActivity.getBookId(activity), chapter.chapterOrder),
					position, chapter, next, mode));
			return;
		}
		chapter.state = ChapterState.LOADING;
		ConfigManager.getTaskManager().getNetworkQueue().addTask(new ChapterLoadTask(this, "chLoad" + position,
				OnlineReadingActivity.getBookId(activity), chapter, next, position, mode));
	}

	public boolean isChapterCached(int chapterOrder) {
		return new File(ConfigManager.getConfig().getChapterCachePath(OnlineReadingActivity.getBookId(activity), chapterOrder)).exists();
	}

	/**
	 * Leaving: a book of the shelf keeps its place; for another the reader is asked whether to put
	 * it on the shelf, leave without it, stay, or go to the store.
	 */
	public void exit(boolean onShelf) {
		if (onShelf) {
			new ConfirmOrderListener(this, null).onClick(null);
			return;
		}
		View view = LayoutInflater.from(activity).inflate(R.layout.boyi_exit_book, null);
		AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
		view.findViewById(R.id.confirm_exit).setOnClickListener(new SubscribeConfirmListener(this, dialog));
		view.findViewById(R.id.cancel_exit).setOnClickListener(new CancelFinishListener(this, dialog));
		view.findViewById(R.id.pop_exit_cancel_tv).setOnClickListener(new DismissDialogListener2(this, dialog));
		view.findViewById(R.id.enter_bookshelf1).setOnClickListener(new OpenStoreListener2(this, dialog));
		dialog.show();
	}

	/** The contents did not come: try again, or leave the reader. */
	public void askReload() {
		activity.showConfirmDialog("", "获取目录失败,请检查网络状态并重试", 60000, new ReaderCallbackAdapter(this));
	}

	/** Loads the book's contents again, or the chapter on screen once they are there. */
	public void retryLoad() {
		if (OnlineReadingActivity.getDirectory(activity).isEmpty()) {
			activity.loadContents();
		} else {
			loadChapter(OnlineReadingActivity.getTargetChapter(activity), ReadLoadMode.LOAD);
		}
	}

	/** A chapter page of the content server came: its text is kept on disk, then shown. */
	public void showChapterContent(int position, ReadLoadMode mode, BookResponse response, ChapterLoadTask retryCopy) {
		if (!(response instanceof ChapterContentResponse)) {
			if (mode.level < ReadLoadMode.CACHE_PREV.level) {
				activity.hideLoading();
				activity.showConfirmDialog("", "获取失败，请检查网络状态并重试", 3000, new SubmitTaskListener(this, retryCopy));
			}
			return;
		}
		DirectoryItem chapter = OnlineReadingActivity.getDirectory(activity).get(position);
		String text = ((ChapterContentResponse) response).getContent();
		ConfigManager.getTaskManager().getLocalQueue().addTask(new ChapterCacheWriteTask("chWrite_" + chapter.chapterOrder, text,
				ConfigManager.getConfig().getChapterCachePath(OnlineReadingActivity.getBookId(activity), chapter.chapterOrder)));
		chapter.state = ChapterState.LOADED;
		ConfigManager.getTaskManager().getLocalQueue().addTask(new OnlineReadTask(this, "chOnline" + position, text, position, mode));
	}

	/** A background load leaves a chapter out: it is not loaded, and a caching goes on without it. */
	public void skipChapter(final int position) {
		OnlineReadingActivity.getDirectory(activity).get(position).state = ChapterState.UNLOAD;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.onChapterSkipped(position);
			}
		});
	}

	/** Shows a chapter's text, or counts it as cached when it was only being cached. */
	public void showText(final int position, final ReadLoadMode mode, final String text) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mode.level < ReadLoadMode.CACHE_PREV.level) {
					activity.showChapter(position, text);
				} else {
					activity.onChapterCached(position);
				}
			}
		});
	}
}
