/*
 * Marks a tapped plan row as selected, first in the adapter so the list repaints, then in the
 * activity so later steps such as the payment reminder read the same index.
 */
package unnamed;

import android.view.View;

import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

class PlanItemClickListener implements View.OnClickListener {
	final PlanAdapter adapter;
	final int position;

	PlanItemClickListener(PlanAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSelectedPosition(position);
		RechargePlanActivity.setSelectedPosition(adapter.activity, position);
	}
}
