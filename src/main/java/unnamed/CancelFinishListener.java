/*
 * Closes the given dialog when it is non-null and showing, then always finishes the host's
 * activity, whether or not a dialog was supplied.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

class CancelFinishListener
implements View.OnClickListener
{
	final ReaderHost host;
	private final AlertDialog dialog;

	CancelFinishListener(ReaderHost host, AlertDialog dialog)
	{
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View paramView)
	{
		if (this.dialog != null)
			if (this.dialog.isShowing()==true)
				this.dialog.dismiss();
		this.host.activity.finish();
	}
}
