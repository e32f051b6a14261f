/*
 * Copies each new multiple from the number input into the multi-bet fragment and recomputes its
 * totals.
 */
package unnamed;

import android.view.View;

class BetNumListener implements NumChangeListener2 {
    final MultiBetFragment fragment;

    BetNumListener(MultiBetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNumChanged(View view, int num) {
        fragment.multiple = num;
        fragment.updateTotals();
    }
}
