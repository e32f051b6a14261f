/*
 * Makes the back key step back through StoreTitleActivity's web view history while it has any.
 * Once the history is exhausted, the key is passed on for default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

import com.wellevio.ui.bookstore.StoreTitleActivity;

public class WebBackKeyListener implements OnKeyListener{
    final StoreTitleActivity activity;

    public WebBackKeyListener(StoreTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && StoreTitleActivity.getWebView(activity).canGoBack()) {
            AppLogger.debug("StoreDetailActivity", "onKey, goBack");

            // Navigation happens only on ACTION_DOWN, but true is returned for the up event too,
            // so neither half of the press reaches the default back handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                StoreTitleActivity.getWebView(activity).goBack();
            }
            return true;
        }
        return false;
    }
}
