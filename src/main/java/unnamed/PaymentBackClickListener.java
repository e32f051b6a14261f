package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.PaymentActivity;

public class PaymentBackClickListener implements View.OnClickListener {
	final PaymentActivity activity;

	public PaymentBackClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
