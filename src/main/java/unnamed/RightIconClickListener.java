package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * The more icon opens the score lottery.
 */
public class RightIconClickListener implements View.OnClickListener {
    final ScoreMarketActivity activity;

    public RightIconClickListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opened by class name, as the discover tab opens the score screens.
        activity.startActivity(new Intent().setClassName(activity, "com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity"));
    }
}
