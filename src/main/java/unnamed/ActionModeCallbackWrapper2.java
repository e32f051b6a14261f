/*
 * Adapts a framework ActionMode.Callback to the ActionModeCallback interface. Each of the four
 * methods turns its ActionModeHandle into an ActionModeWrapper, and its menu or item into the
 * result of cj.a, before delegating. Wrappers are kept per handle and wrapped menus per Menu
 * instance, so repeated create and prepare calls for one action mode give the delegate the same
 * objects.
 */
package unnamed;

import android.content.Context;
import android.support.v4.internal.view.SupportMenu;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.util.SimpleArrayMap;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class ActionModeCallbackWrapper2 implements ActionModeCallback {

    final ActionMode.Callback callback;
    final Context context;
    /**
     * getActionMode searches this list by handle identity. Nothing in this class removes entries,
     * so each handle keeps its wrapper even after onDestroyActionMode.
     */
    final ArrayList<ActionModeWrapper> wrappers;

    /**
     * Map to cache MenuWrapper objects for a given Menu object.
     */
    final SimpleArrayMap<Menu, Menu> menuMap;

    public ActionModeCallbackWrapper2(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        this.wrappers = new ArrayList<>();
        this.menuMap = new SimpleArrayMap<>();
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle handle, Menu menu) {
        return callback.onCreateActionMode(getActionMode(handle), wrapMenu(menu));
    }

    @Override
    public boolean onPrepareActionMode(ActionModeHandle handle, Menu menu) {
        return callback.onPrepareActionMode(getActionMode(handle), wrapMenu(menu));
    }

    @Override
    public boolean onActionItemClicked(ActionModeHandle handle, MenuItem item) {
        // Items are not cached the way menus are: every click passes the item through cj.a again.
        // The item must implement SupportMenuItem, or the cast throws ClassCastException.
        return callback.onActionItemClicked(getActionMode(handle),
                cj.a(context, (SupportMenuItem) item));
    }

    @Override
    public void onDestroyActionMode(ActionModeHandle handle) {
        callback.onDestroyActionMode(getActionMode(handle));
    }

    /**
     * The menu must implement SupportMenu. The first call for a Menu instance stores the cj.a
     * result in menuMap, and later calls return that stored object.
     */
    private Menu wrapMenu(Menu menu) {
        Menu wrapper = menuMap.get(menu);
        if (wrapper == null) {
            // If we don't have a wrapper, create it
            wrapper = cj.a(context, (SupportMenu) menu);
            menuMap.put(menu, wrapper);
        }
        return wrapper;
    }

    public void addWrapper(ActionModeWrapper wrapper) {
        wrappers.add(wrapper);
    }

    /**
     * Matching uses == rather than equals, so only the very same handle object reuses a wrapper. A
     * new handle gets a fresh ActionModeWrapper appended to the list.
     */
    private ActionMode getActionMode(ActionModeHandle handle) {
        final int count = wrappers.size();
        for (int i = 0; i < count; i++) {
            ActionModeWrapper wrapper = wrappers.get(i);
            if (wrapper != null && wrapper.handle == handle) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper(context, handle);
        wrappers.add(wrapper);
        return wrapper;
    }

}
