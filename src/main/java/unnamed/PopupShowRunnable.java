/*
 * When run, shows the delegate's action mode popup at the top of the action mode view's window,
 * filling the width, with zero offset.
 */
package unnamed;

import android.support.v7.app.AppCompatDelegateImplV7;
import android.view.Gravity;

public class PopupShowRunnable implements Runnable {
	final AppCompatDelegateImplV7 delegate;

	public PopupShowRunnable(AppCompatDelegateImplV7 delegate) {
		this.delegate = delegate;
	}

	@Override
	public void run() {
		delegate.mActionModePopup.showAtLocation(delegate.mActionModeView, Gravity.TOP
				| Gravity.FILL_HORIZONTAL, 0, 0);
	}
}
