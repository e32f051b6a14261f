package unnamed;

import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.action.browser.BrowserActivity;
import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;

/**
 * Opens the recharge agreement page.
 */
public class RechargeRecordLinkClickListener implements View.OnClickListener {
    final RechargeRecordActivity activity;

    public RechargeRecordLinkClickListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BrowserActivity.class).putExtra("url", ApiConfig.RECHARGE_AGREEMENT_URL));
    }
}
