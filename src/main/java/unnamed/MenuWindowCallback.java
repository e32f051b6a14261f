/*
 * Window callback wrapper that shares key and menu events between a host and the wrapped callback.
 * Plain key events go to the wrapped callback first and reach the host only if unhandled.
 * Shortcuts, menu opening and panel closing go to the host first. Feature 0, the options panel, is
 * created or prepared only when its menu is a PanelMenu.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

class MenuWindowCallback extends WrappingWindowCallback {

	final WindowCallbackHost host;

	MenuWindowCallback(WindowCallbackHost callbackHost, Window.Callback callback) {
		super(callback);
		host = callbackHost;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event) ? true : host.handleKeyEvent(event);
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		return host.handleKeyShortcut(event.getKeyCode(), event) ? true : super
				.dispatchKeyShortcutEvent(event);
	}

	/**
	 * Content changes are not passed on to the wrapped callback.
	 */
	@Override
	public void onContentChanged() {
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		// Returning false for an options panel whose menu is not a PanelMenu stops that panel from
		// being created.
		return featureId == 0 && !(menu instanceof PanelMenu) ? false : super
				.onCreatePanelMenu(featureId, menu);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return host.handleMenuOpened(featureId, menu) ? true : super.onMenuOpened(featureId, menu);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		if (!host.handlePanelClosed(featureId, menu)) {
			super.onPanelClosed(featureId, menu);
		}
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		PanelMenu panelMenu = null;
		if (menu instanceof PanelMenu) {
			panelMenu = (PanelMenu) menu;
		}
		boolean result;
		// The preparing flag is set around the wrapped call so the PanelMenu knows preparation is
		// in progress, and it is cleared once the call returns.
		if (featureId == 0 && panelMenu == null) {
			result = false;
		} else {
			if (panelMenu != null) {
				panelMenu.setPreparingPanel(true);
			}
			result = super.onPreparePanel(featureId, view, menu);
			if (panelMenu != null) {
				panelMenu.setPreparingPanel(false);
			}
		}
		return result;
	}
}
