/*
 * Starts an order when the pay button is clicked. It first logs a click event. If either the user
 * or the target mnemonic is empty, it shows a dialog and stops. Otherwise it disables both pay
 * buttons, shows a progress dialog and calls generateOrder with the activity's plan item. The
 * reply goes to OrderResultCallback, whose handler message later dismisses the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.money.PaymentMethodActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class PayClickListener implements View.OnClickListener {

    final PaymentMethodActivity activity;

    public PayClickListener(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", "");
        MobclickAgent.onEvent(this.activity, ApiConfig.EVENT_PAY_CLICK, map);
        if (TextUtils.isEmpty(PaymentMethodActivity.getUserMnemonic(this.activity)) || TextUtils.isEmpty(PaymentMethodActivity.getTargetMnemonic(this.activity))) {
            this.activity.createDialog(this.activity, R.string.has_no_net, "", false).show();
            return;
        }
        // Both buttons stay disabled until PaymentHandler re-enables them, so further taps cannot
        // start another order while one is pending.
        PaymentMethodActivity.getPayButton(this.activity).setEnabled(false);
        PaymentMethodActivity.getOtherPayButton(this.activity).setEnabled(false);
        this.activity.showProgressDialog(this.activity, this.activity.getString(R.string.generating_order));
        // A fresh OrderApiClient is built per click. The pay type is the string "1", and the plan
        // name is formatted from a string resource using the plan item's name.
        new OrderApiClient(PaymentMethodActivity.getHttpTool(this.activity)).generateOrder(PaymentMethodActivity.getUserMnemonic(this.activity), PaymentMethodActivity.getTargetMnemonic(this.activity), PaymentMethodActivity.getPlanItem(this.activity).wifi_plan_id, PaymentMethodActivity.getPlanItem(this.activity).wifi_gw_plan_id, String.format(this.activity.getString(R.string.exchange_days_1), PaymentMethodActivity.getPlanItem(this.activity).name), PaymentMethodActivity.getPlanItem(this.activity).discounted_credits, String.valueOf(1), new OrderResultCallback(this));
    }
}
