/*
 * Updates the single-choice bet totals whenever the toggle is checked or unchecked.
 */
package unnamed;

import android.widget.CompoundButton;

class CommonToggleListener implements CompoundButton.OnCheckedChangeListener{

	final CommonBetFragment fragment;
	
	CommonToggleListener(CommonBetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
		// Re-reads the number field so that the totals use its current value.
		fragment.multiplier = fragment.numInput.getNum();
		fragment.count = isChecked ? fragment.count + 1 : fragment.count - 1;
		fragment.updateTotals();
	}
}
