/*
 * WebViewClient that keeps a reference to the MaterialManager passed in.
 */
package unnamed;

import android.webkit.WebViewClient;

class ManagerWebViewClient extends WebViewClient {

	final MaterialManager manager;

	ManagerWebViewClient(final MaterialManager manager) {
		this.manager = manager;
	}

}
