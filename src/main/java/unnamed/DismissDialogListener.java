/*
 * Closes the dialog it is attached to; SubmitClickListener3 uses it as the cancel button of the
 * low-score dialog.
 */
package unnamed;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{
	
	final SubmitClickListener3 submitClick;


	DismissDialogListener(final SubmitClickListener3 submitClick){
		this.submitClick = submitClick;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
