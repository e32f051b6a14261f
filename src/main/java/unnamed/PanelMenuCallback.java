/*
 * Passes menu close and sub-menu open events from the menu system to a host
 * AppCompatDelegateImplV7.
 */
package unnamed;

import android.support.v7.app.AppCompatDelegateImplV7;
import android.view.Window;

public final class PanelMenuCallback implements MenuCallback {
	
    final AppCompatDelegateImplV7 host;

	private PanelMenuCallback(AppCompatDelegateImplV7 host) {
		this.host = host;
	}
	
	/**
	 * Only the host is kept; the second argument is not stored.
	 */
	public PanelMenuCallback(AppCompatDelegateImplV7 host, 
			DelegateStateResetTask t) {
		this(host);
	}

	@Override
	public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
		final MenuBuilder parentMenu = menu.getRootMenu();
		// A sub-menu looks up its panel by the root menu and takes a different close path than a
		// top-level menu.
		final boolean isSubMenu = parentMenu != menu;

		AppCompatDelegateImplV7.PanelFeatureState panel =
				AppCompatDelegateImplV7.a(host, isSubMenu ? parentMenu : menu);

		if (panel != null) {
			if (isSubMenu) {
				AppCompatDelegateImplV7.a(host, panel.a, panel, parentMenu);
				AppCompatDelegateImplV7.a(host, panel, true);
			} else {
				AppCompatDelegateImplV7.a(host, panel, allMenusAreClosing);
			}
		}
	}

	@Override
	public boolean onOpenSubMenu(MenuBuilder subMenu) {
		if (subMenu == null && host.e) {
			Window.Callback cb = host.l();

			if (cb != null && !host.k()) {
				cb.onMenuOpened(Window.FEATURE_ACTION_BAR, subMenu);
			}
		}
		// Always reports the event as handled.
		return true;
	}

}
