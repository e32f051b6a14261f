/*
 * Click handler for the third recommended cover. It uses slot 2 of the shared index array to pick
 * the entry, parses the book id, launches the detail screen with it, and re-rolls the
 * recommendations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.bookstore.BookDetail;

class OpenThirdRecommendationListener implements View.OnClickListener {
    final RecommendationBinder parent;

    OpenThirdRecommendationListener(RecommendationBinder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The entry must contain "/" before its last "?". The id is taken from between them, so
        // "cover/77?Title!Author" yields "77" as the "bid" extra.
        String tempbookinfo = (String) OnlineReadingActivity.getRecommendList(parent.parent.activity).get(
                OnlineReadingActivity.getRecommendIndexes(parent.parent.activity)[2]);
        String bid = tempbookinfo.substring(
                tempbookinfo.lastIndexOf("/") + 1,
                tempbookinfo.lastIndexOf("?"));

        Intent intent = new Intent(parent.parent.activity,
                BookDetail.class);
        intent.putExtra("bid", bid);
        parent.parent.activity.startActivity(intent);
        OnlineReadingActivity.refreshRecommend(parent.parent.activity);
    }
}
