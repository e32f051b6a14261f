/*
 * Exit handler that marks reading as stopped, stores the current page's chapter position and the
 * current time on the book, saves a read record, unregisters the activity from ConfigManager and
 * finishes it.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class SaveProgressAndExitListener implements View.OnClickListener {
    final OnlineReadingActivity activity;

    public SaveProgressAndExitListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ConfigManager.setReading(false);
        // The position comes from the page at ReadPosition.current, so progress is saved where the
        // reader is now.
        int chapterIndex = OnlineReadingActivity.getPageManager(activity).getPage(ReadPosition.current).getChapterPosition();
        long currentTimeMillis = System.currentTimeMillis();
        OnlineReadingActivity.getBook(activity).lastChapterPosition = chapterIndex;
        OnlineReadingActivity.getBook(activity).lastReadTime = currentTimeMillis;
        // saveTime comes from a second clock read, so it may be a few milliseconds later than
        // lastReadTime.
        OnlineReadingActivity.getBook(activity).saveTime = System.currentTimeMillis();
        // Only position and times are refreshed here; lastChapterId and lastChapterName are saved
        // as they already stand on the book.
        ConfigManager.getReadRecordDao().saveReadRecord(OnlineReadingActivity.getBookId(activity), OnlineReadingActivity.getBook(activity).lastChapterId, OnlineReadingActivity.getBook(activity).lastChapterPosition,
                OnlineReadingActivity.getBook(activity).lastChapterName, OnlineReadingActivity.getBook(activity).saveTime);
        ConfigManager.setReadingActivity(activity, false);
        activity.finish();
    }
}
