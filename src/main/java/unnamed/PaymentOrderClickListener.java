package unnamed;

import android.app.Activity;
import android.view.View;

import com.wellevio.ui.bookshelf.PaymentActivity;

/**
 * Confirms the order to the screen that asked for it.
 */
public class PaymentOrderClickListener implements View.OnClickListener {
	final PaymentActivity activity;

	public PaymentOrderClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
