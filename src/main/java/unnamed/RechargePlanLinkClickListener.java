package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.action.browser.BrowserActivity;
import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

/**
 * Opens the recharge agreement page.
 */
public class RechargePlanLinkClickListener implements View.OnClickListener {
    final RechargePlanActivity activity;

    public RechargePlanLinkClickListener(RechargePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BrowserActivity.class).putExtra("url", ApiConfig.RECHARGE_AGREEMENT_URL));
    }
}
