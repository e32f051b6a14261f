/*
 * Caches the wrappers made for support-library menu items and submenus, so one underlying item
 * maps to one wrapper until its entry is removed. wrapMenuItem and wrapSubMenu look up a wrapper
 * or create one on demand, and other items pass through unwrapped. clearCache and the two remove
 * methods drop entries, so a later wrap call builds a fresh wrapper.
 */
package unnamed;

import android.content.Context;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.internal.view.SupportSubMenu;
import android.support.v4.util.ArrayMap;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

abstract class MenuWrapperCache<T> extends WrapperBase<T> {
    /**
     * Both maps stay null until the first matching wrap call, and every method checks for null
     * before using them.
     */
    private Map<SupportMenuItem, MenuItem> mMenuItems;
    private Map<SupportSubMenu, SubMenu> mSubMenus;
    final Context mContext;

    MenuWrapperCache(Context context, T object) {
        super(object);
        this.mContext = context;
    }

    /**
     * Items that are not a SupportMenuItem are returned as they are and never cached.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem cache = (SupportMenuItem)menuItem;
            if (this.mMenuItems == null) {
                this.mMenuItems = new ArrayMap();
            }

            MenuItem wrapper = (MenuItem)this.mMenuItems.get(menuItem);
            if (wrapper == null) {
                // On a miss, the wrapper returned by cj.a is stored so later calls with the same
                // item get the same object.
                wrapper = cj.a(this.mContext, cache);
                this.mMenuItems.put(cache, wrapper);
            }

            return wrapper;
        } else {
            return menuItem;
        }
    }

    /**
     * Mirrors wrapMenuItem for submenus, with its own map, so clearing or removing menu items
     * leaves cached submenus in place.
     */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu cache = (SupportSubMenu)subMenu;
            if (this.mSubMenus == null) {
                this.mSubMenus = new ArrayMap();
            }

            SubMenu wrapper = (SubMenu)this.mSubMenus.get(cache);
            if (wrapper == null) {
                wrapper = cj.a(this.mContext, cache);
                this.mSubMenus.put(cache, wrapper);
            }

            return wrapper;
        } else {
            return subMenu;
        }
    }

    /**
     * Empties both maps but keeps them allocated; the next wrap call refills them.
     */
    final void clearCache() {
        if (this.mMenuItems != null) {
            this.mMenuItems.clear();
        }

        if (this.mSubMenus != null) {
            this.mSubMenus.clear();
        }

    }

    /**
     * Removes every cached item whose group id matches. Removal goes through the key-set iterator
     * so entries can be dropped during the loop; submenu entries are not touched.
     */
    final void removeItemsByGroup(int groupId) {
        if (this.mMenuItems != null) {
            Iterator iterator = this.mMenuItems.keySet().iterator();

            while(iterator.hasNext()) {
                MenuItem menuItem = (MenuItem)iterator.next();
                if (groupId == menuItem.getGroupId()) {
                    iterator.remove();
                }
            }
        }

    }

    /**
     * Stops at the first match, so at most one cached item with this id is removed.
     */
    final void removeItemById(int itemId) {
        if (this.mMenuItems != null) {
            Iterator iterator = this.mMenuItems.keySet().iterator();

            while(iterator.hasNext()) {
                MenuItem menuItem = (MenuItem)iterator.next();
                if (itemId == menuItem.getItemId()) {
                    iterator.remove();
                    break;
                }
            }
        }

    }
}
