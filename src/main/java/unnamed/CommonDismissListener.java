/*
 * Negative-button handler for the not-enough-points dialog in the single-choice bet flow; clicking
 * it only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CommonDismissListener implements DialogInterface.OnClickListener {
	
	final CommonSubmitListener outerListener;
	
	CommonDismissListener(final CommonSubmitListener outerListener) {
		this.outerListener = outerListener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
