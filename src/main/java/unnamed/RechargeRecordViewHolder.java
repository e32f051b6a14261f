/*
 * Holds the eight text views of one record row, so RechargeRecordAdapter rebinds a recycled row
 * through its tag without findViewById.
 */
package unnamed;

import android.widget.TextView;

class RechargeRecordViewHolder {
	TextView orderTime;
	TextView orderId;
	TextView subject;
	TextView price;
	TextView targetInfo;
	TextView payType;
	TextView status;
	TextView actionButton;

	final RechargeRecordAdapter adapter;

	RechargeRecordViewHolder(RechargeRecordAdapter adapter) {
		this.adapter = adapter;
	}
}
