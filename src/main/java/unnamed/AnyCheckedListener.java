/*
 * Reacts to the any-bet toggle flipping: it moves count up or down by one and refreshes the
 * totals.
 */
package unnamed;

import android.widget.CompoundButton;

class AnyCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final AnyBetFragment fragment;

    AnyCheckedListener(AnyBetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The multiple is re-read here so the cost matches the input field even if no
        // number-change event has arrived yet.
        fragment.multiple = fragment.multipleInput.getNum();
        if (isChecked) {
            fragment.count = 1 + fragment.count;
        } else {
            fragment.count = fragment.count - 1;
        }
        fragment.updateTotals();
    }
}
