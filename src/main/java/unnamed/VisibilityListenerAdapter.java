/*
 * Forwards ActionProvider visibility changes to the host AdItem's visibilityCallback, passing the
 * host and ignoring the isVisible flag.
 */
package unnamed;

import android.support.v4.view.ActionProvider.VisibilityListener;

class VisibilityListenerAdapter implements VisibilityListener
{
    final AdItem host;

    VisibilityListenerAdapter(AdItem dynamicBanner)
    {
        this.host = dynamicBanner;
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean isVisible)
    {
        this.host.visibilityCallback.onItemVisibleChanged(this.host);
    }
}
