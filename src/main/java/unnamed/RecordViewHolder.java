/*
 * Holds the four text views of one ticket record row, so TicketRecordAdapter can refill a recycled
 * row without looking them up again.
 */
package unnamed;

import android.widget.TextView;

class RecordViewHolder {

	final TicketRecordAdapter adapter;
	TextView issueText;
	TextView nameText;
	TextView countText;
	TextView resultText;

	RecordViewHolder(final TicketRecordAdapter adapter) {
		this.adapter = adapter;
	}
}
