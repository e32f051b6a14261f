package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.scoremarket.exchange.OrderHistoryActivity;
import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * The records link opens the exchange history.
 */
public class RecordsClickListener implements View.OnClickListener {
    final ScoreMarketActivity activity;

    public RecordsClickListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, OrderHistoryActivity.class));
    }
}
