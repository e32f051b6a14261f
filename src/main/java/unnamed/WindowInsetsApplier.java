/*
 * Insets listener that passes the system-window top inset, together with the delegate, to
 * AppCompatDelegateImplV7.c. If the returned value differs, it rebuilds the insets with that top
 * and the left, right and bottom insets unchanged. The resulting insets are then applied to the
 * view through ViewCompat.
 */
package unnamed;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.app.AppCompatDelegateImplV7;
import android.view.View;

public class WindowInsetsApplier
implements OnApplyWindowInsetsListener
{

	final AppCompatDelegateImplV7 delegate;

	public WindowInsetsApplier(AppCompatDelegateImplV7 delegate){
		this.delegate = delegate;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view,
			WindowInsetsCompat insets)
	{
		int top = insets.getSystemWindowInsetTop();
		int newTop = AppCompatDelegateImplV7.c(delegate, top);
		// When the values are equal, the original insets object is passed on and no new one is
		// built.
		if (top != newTop)
		{
			insets = insets.replaceSystemWindowInsets(
					insets.getSystemWindowInsetLeft(), newTop,
					insets.getSystemWindowInsetRight(),
					insets.getSystemWindowInsetBottom());
		}

		// Now apply the insets on our view
		return ViewCompat.onApplyWindowInsets(view, insets);
	}
}
