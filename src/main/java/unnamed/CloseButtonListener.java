/*
 * Click handler for a close button: when the shared window manager and root view are both set, it
 * hides the root view and tells the registered ad listener.
 */
package unnamed;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
    final ViewBinder binder;

    CloseButtonListener(ViewBinder binder) {
        this.binder = binder;
    }
    public void onClick(View v) {
        if (AdConfig.windowManager != null && AdConfig.rootView != null) {
            AdConfig.rootView.setVisibility(View.GONE);
            if (AdConfig.adListener != null) {
                AdConfig.adListener.onClose();
            }
        }
    }
}
