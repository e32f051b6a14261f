package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * The gift icon opens the scratch-card awards.
 */
public class LeftIconClickListener implements View.OnClickListener {
    final ScoreMarketActivity activity;

    public LeftIconClickListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opened by class name, as the discover tab opens the score screens.
        activity.startActivity(new Intent().setClassName(activity, "com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity"));
    }
}
