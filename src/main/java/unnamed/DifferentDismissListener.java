/*
 * Negative-button handler for the not-enough-points dialog in the multi-choice bet flow; clicking
 * it only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class DifferentDismissListener implements DialogInterface.OnClickListener {

	final DifferentSubmitListener outerListener;
	
	DifferentDismissListener(final DifferentSubmitListener outerListener) {
		this.outerListener = outerListener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
