package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the network dialog. It only closes the dialog, because the submit button was
 * already enabled.
 */
class DifferentResultDismissListener implements DialogInterface.OnClickListener{

	final DifferentSubmitResultTask outerTask;
	
	DifferentResultDismissListener(final DifferentSubmitResultTask outerTask) {
		this.outerTask = outerTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
