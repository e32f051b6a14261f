/*
 * Background refresh of the recommendations. It replaces the activity's recommendation list with a
 * freshly loaded one, then posts a RecommendationBinder to the activity's handler so the views are
 * filled there, unless the activity is already closed.
 */
package unnamed;

import android.widget.TextView;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class RecommendationRefreshTask implements Runnable {
    final OnlineReadingActivity activity;
    private final TextView title1;
    private final TextView author1;
    private final TextView title2;
    private final TextView author2;
    private final TextView title3;
    private final TextView author3;
    private final TextView note1;
    private final TextView note2;
    private final TextView note3;

    public RecommendationRefreshTask(OnlineReadingActivity activity, TextView title1, TextView author1, TextView title2, TextView author2, TextView title3, TextView author3, TextView note1, TextView note2, TextView note3) {
        this.activity = activity;
        this.title1 = title1;
        this.author1 = author1;
        this.title2 = title2;
        this.author2 = author2;
        this.title3 = title3;
        this.author3 = author3;
        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
    }

    @Override
    public void run() {
        // The old list is cleared before the new one is assigned. Any other holder of the old list
        // sees it empty.
        OnlineReadingActivity.getRecommendList(activity).clear();
        // loadRecommendList runs on whatever thread executes this task. Only the view binding is
        // handed to the handler.
        OnlineReadingActivity.setRecommendList(activity, ConfigManager.loadRecommendList());
        // Skipping the post when closed avoids touching views of a finished activity.
        if (!OnlineReadingActivity.isClosed(activity)) {
            OnlineReadingActivity.getHandler(activity).post(new RecommendationBinder(this, title1, author1, title2, author2, title3, author3, note1, note2, note3));
        }
    }
}
