package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;
import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Opens the automatic exchange setting with the gateway's plans this screen loaded.
 */
public class ExchangeSettingClickListener implements View.OnClickListener {
    final RechargePlanActivity activity;

    public ExchangeSettingClickListener(RechargePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ExchangeTimeSettingActivity.class)
                .putExtra("data", RechargePlanActivity.getPlanList(activity)));
    }
}
