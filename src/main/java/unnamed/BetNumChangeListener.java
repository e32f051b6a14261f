/*
 * Copies each new value of the multiplier input into BetFragment2.multiplier and recomputes the
 * fragment's totals.
 */
package unnamed;

import android.view.View;

class BetNumChangeListener implements NumChangeListener2{

	final BetFragment2 fragment;


	BetNumChangeListener(final BetFragment2 fragment){
		this.fragment = fragment;
	}
	
	@Override
    public void onNumChanged(View v, int num) {
		fragment.multiplier = num;
		fragment.refreshTotals();
    }

}
