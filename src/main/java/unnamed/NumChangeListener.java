/*
 * Copies each new multiplier from the number input into BetFragment.multiple and redraws the count
 * and cost summary.
 */
package unnamed;

import android.view.View;

class NumChangeListener implements NumChangeListener2 {

	final BetFragment ticketFragment;

	NumChangeListener(BetFragment ticketFragment) {
		this.ticketFragment = ticketFragment;
	}

	@Override
	public void onNumChanged(View v, int num) {
		ticketFragment.multiple = num;
		ticketFragment.updateSummary();
	}
}
