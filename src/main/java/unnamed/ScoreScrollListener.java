package unnamed;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * Loads the next page once the list rests at its end; lastOffset keeps one request per page.
 */
public class ScoreScrollListener implements OnScrollListener {
    final ScoreMarketActivity activity;
    private boolean atEnd;

    public ScoreScrollListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int offset = ScoreMarketActivity.getOffset(activity);
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && atEnd
                && offset != ScoreMarketActivity.getLastOffset(activity)) {
            ScoreMarketActivity.setLastOffset(activity, offset);
            ScoreMarketActivity.showFooterView(activity);
            ScoreMarketActivity.loadPage(activity, offset);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        atEnd = firstVisibleItem + visibleItemCount == totalItemCount;
    }
}
