/*
 * Abstract source of a ListPopupWindow; each subclass supplies the window.
 */
package unnamed;

import android.support.v7.widget.ListPopupWindow;

public abstract class PopupProvider {
	public abstract ListPopupWindow getPopupWindow();
}
