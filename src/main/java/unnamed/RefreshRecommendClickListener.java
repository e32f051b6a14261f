/*
 * Click handler that asks the activity to pick and show a new set of recommendations through
 * refreshRecommend.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

public class RefreshRecommendClickListener implements View.OnClickListener {
    final OnlineReadingActivity activity;

    public RefreshRecommendClickListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OnlineReadingActivity.refreshRecommend(activity);
    }
}
