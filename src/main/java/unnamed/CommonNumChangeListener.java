/*
 * Copies each new value of the number field into the fragment's multiplier and recomputes the bet
 * count and cost labels.
 */
package unnamed;

import android.view.View;

class CommonNumChangeListener implements NumChangeListener2 {
	
	final CommonBetFragment fragment;
	
	CommonNumChangeListener(CommonBetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNumChanged(final View editText, final int value) {
		fragment.multiplier = value;
		fragment.updateTotals();
	}
}
