/*
 * Dismisses its dialog if it is showing, starts StoreMain with an explicit intent from the host
 * activity, and then finishes the host. Because finish is called, the reader does not stay on the
 * back stack behind the store.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookstore.StoreMain;

class OpenStoreAndFinishListener
implements View.OnClickListener
{
	final ReaderHost host;
	private final AlertDialog dialog;

	OpenStoreAndFinishListener(ReaderHost host, AlertDialog dialog)
	{
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		if (this.dialog != null)
			if (this.dialog.isShowing()==true)
				this.dialog.dismiss();
		Intent intent = new Intent(this.host.activity, StoreMain.class);
		this.host.activity.startActivity(intent);
		this.host.activity.finish();
	}
}
