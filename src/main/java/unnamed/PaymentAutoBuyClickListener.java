package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.PaymentActivity;

/**
 * Turns auto-buy on or off and shows its tick.
 */
public class PaymentAutoBuyClickListener implements View.OnClickListener {
	final PaymentActivity activity;

	public PaymentAutoBuyClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean autoBuy = !PaymentActivity.getPaymentSettings(activity).a();
		PaymentActivity.getPaymentSettings(activity).setAutoBuy(autoBuy);
		PaymentActivity.getAutoBuyView(activity).setCompoundDrawablesWithIntrinsicBounds(
				autoBuy ? R.drawable.boyi_gou_buy_yes : R.drawable.boyi_gou_buy, 0, 0, 0);
	}
}
