package unnamed;

import android.view.View;

import com.zentetix.wificlient.exchangetime.money.PaymentRemindActivity;

/**
 * Goes on from the reminder to the payment method screen.
 */
public class PaymentContinueClickListener implements View.OnClickListener {
    final PaymentRemindActivity activity;

    public PaymentContinueClickListener(PaymentRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(PaymentRemindActivity.getPaymentIntent(activity));
        activity.finish();
    }
}
