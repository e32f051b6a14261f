/*
 * Sends the reader back to the shelf while keeping the reading progress. On tap it clears and
 * saves the reading state, then writes the current page position and the current time to the
 * activity's book item. It then saves chapter, position, progress and title to the book table and
 * finishes the activity.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class AddToShelfListener implements View.OnClickListener {
    final OnlineReadingActivity activity;

    public AddToShelfListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLogger.debug("点击了看书架", "1");

        ConfigManager.setReadingState(false);
        ConfigManager.saveReadingState(activity,
                false);
        // The position of the page shown now is stored first, so the table update below saves it
        // rather than the position loaded when the book was opened.
        int position = OnlineReadingActivity.getPageView(activity)
                .getPage(ReadPosition.current).getPosition();
        long modifyTime = System.currentTimeMillis();
        OnlineReadingActivity.getBookItem(activity
                ).lastPosition =position;
        OnlineReadingActivity.getBookItem(activity
                ).lastModified =modifyTime;
        ConfigManager.getBookTable().updateReadingProgress(
                OnlineReadingActivity.getBookId(activity),
                OnlineReadingActivity.getBookItem(activity
                        ).lastChapter,
                		OnlineReadingActivity.getBookItem(activity
                        ).lastPosition, OnlineReadingActivity.getBookItem(activity
                        ).readProgress, OnlineReadingActivity.getBookItem(activity
                        ).lastTitle);
        // Finishing comes last, after the progress is already in the book table.
        activity.finish();
    }
}
