/*
 * Reading info source backed by the activity. It returns the current chapter's name as the title
 * and the book's progress value turned into a string.
 */
package unnamed;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class ReadingInfoProvider implements ReadingInfoSource {
    final OnlineReadingActivity activity;

    public ReadingInfoProvider(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getTitle() {
        return OnlineReadingActivity.getChapter(activity).getName();
    }

    @Override
    public String getProgress() {
        // The empty strings around progress only force string concatenation. A progress of 42
        // returns "42".
        return "" + OnlineReadingActivity.getBook(activity).progress + "";
    }
}
