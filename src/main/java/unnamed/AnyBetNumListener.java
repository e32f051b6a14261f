/*
 * Copies each new multiple from the number input into the fragment and recomputes the shown count
 * and cost.
 */
package unnamed;

import android.view.View;

class AnyBetNumListener implements NumChangeListener2 {
    final AnyBetFragment fragment;

    AnyBetNumListener(AnyBetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumChanged(View view, int num) {
        fragment.multiple = num;
        fragment.updateTotals();
    }
}
