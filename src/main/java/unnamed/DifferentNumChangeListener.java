/*
 * Copies each new value of the number field into the multi-choice fragment's multiplier and
 * recomputes its bet count and cost labels.
 */
package unnamed;

import android.view.View;

class DifferentNumChangeListener implements NumChangeListener2{

	final DifferentBetFragment fragment;
	
	DifferentNumChangeListener(final DifferentBetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNumChanged(final View editText, final int value) {
		fragment.multiplier = value;
		fragment.updateTotals();
	}
}
