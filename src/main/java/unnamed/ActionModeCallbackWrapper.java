/*
 * Passes the create, prepare and item-click callbacks straight to a wrapped ActionModeCallback.
 * When the mode is destroyed, it also resets the state held on the AppCompatDelegateImplV7 it was
 * built with.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatDelegateImplV7;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class ActionModeCallbackWrapper implements ActionModeCallback {
    final AppCompatDelegateImplV7 delegate;
    private ActionModeCallback wrappedCallback;

    public ActionModeCallbackWrapper(AppCompatDelegateImplV7 delegate, ActionModeCallback wrapped) {
        this.delegate = delegate;
        wrappedCallback = wrapped;
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle mode, Menu menu) {
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeHandle mode, Menu menu) {
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionModeHandle mode) {
        // The wrapped callback runs first, while delegate.l, delegate.k and delegate.j are still
        // in place.
        wrappedCallback.onDestroyActionMode(mode);
        // Only one branch runs. When delegate.l is set, delegate.m is removed from the decor
        // view's pending callbacks before l is dismissed. Otherwise k, if present, is hidden.
        if (delegate.l != null) {
            delegate.b.getDecorView().removeCallbacks(delegate.m);
            delegate.l.dismiss();
        } else if (delegate.k != null) {
            delegate.k.setVisibility(View.GONE);
            if (delegate.k.getParent() != null) {
                // With k gone, insets are requested again on its parent.
                ViewCompat.requestApplyInsets((View) delegate.k.getParent());
            }
        }
        // This runs after either branch, so k is emptied even when l was dismissed.
        if (delegate.k != null) {
            delegate.k.removeAllViews();
        }
        if (delegate.d != null) {
            delegate.d.b(delegate.j);
        }
        // Cleared last, only after j has been handed to delegate.d.b.
        delegate.j = null;
    }
}
