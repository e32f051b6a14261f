/*
 * InflaterDelegate whose wrapCallback wraps each window callback it is given in a new v built from
 * this delegate and that callback.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

class DialogWindowDelegate extends InflaterDelegate
{

    boolean overlayEnabled = true;

    DialogWindowDelegate(Context host,
	    Window window, p session)
    {
	super(host, window, session);
    }

    @Override
    Window.Callback wrapCallback(Window.Callback
	    delegate)
    {
	return new v(this, delegate);
    }

}
