package unnamed;

import android.content.Context;

/**
 * Stands in for the immob ad SDK's base of its JavaScript bridges (no registry serves the SDK):
 * the ad's web view and the context.
 */
public class BaseController {
    protected AdWebView webView;
    protected Context context;

    public BaseController(AdWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    /** The parameters every state event carries: the bridge's platform. */
    String getBaseParams() {
        return "platform: 'android'";
    }
}
